/*
 * Stand-in for React Native's com.facebook.react.fabric.FabricUIManager (React Native is not
 * served): Fabric's UI manager, holding its context, view-manager scheduler and event beat.
 */
package com.facebook.react.fabric;

import com.facebook.react.bridge.JSIModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.fabric.events.EventBeatManager;

import uimanager.UiScheduler;

public class FabricUIManager implements JSIModule {
  public final ReactApplicationContext reactContext;
  public final UiScheduler uiScheduler;
  public final EventBeatManager eventBeatManager;

  public FabricUIManager(
      ReactApplicationContext reactContext,
      UiScheduler uiScheduler,
      EventBeatManager eventBeatManager) {
    this.reactContext = reactContext;
    this.uiScheduler = uiScheduler;
    this.eventBeatManager = eventBeatManager;
  }
}
