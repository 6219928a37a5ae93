/*
 * Stand-in for React Native's com.facebook.react.fabric.Binding (React Native is not served), with
 * its register method under its shortened name a: it ties the UI manager to the JavaScript runtime.
 * The runtime is a host and isn't rebuilt, so the binding keeps what it was given.
 */
package com.facebook.react.fabric;

import com.facebook.react.bridge.RuntimeExecutor;
import com.facebook.react.bridge.RuntimeScheduler;
import com.facebook.react.fabric.events.EventBeatManager;

public class Binding {
  public FabricUIManager uiManager;
  public EventBeatManager eventBeatManager;
  public ComponentFactory componentFactory;
  public ReactNativeConfig reactNativeConfig;

  public void a(
      RuntimeExecutor runtimeExecutor,
      RuntimeScheduler runtimeScheduler,
      FabricUIManager uiManager,
      EventBeatManager eventBeatManager,
      ComponentFactory componentFactory,
      ReactNativeConfig reactNativeConfig) {
    this.uiManager = uiManager;
    this.eventBeatManager = eventBeatManager;
    this.componentFactory = componentFactory;
    this.reactNativeConfig = reactNativeConfig;
  }
}
