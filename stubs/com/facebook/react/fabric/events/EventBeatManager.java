/*
 * Stand-in for React Native's com.facebook.react.fabric.events.EventBeatManager (React Native is
 * not served): the event beat Fabric's UI manager and binding share.
 */
package com.facebook.react.fabric.events;

import com.facebook.react.bridge.ReactApplicationContext;

public class EventBeatManager {
  public final ReactApplicationContext reactApplicationContext;

  public EventBeatManager(ReactApplicationContext reactApplicationContext) {
    this.reactApplicationContext = reactApplicationContext;
  }
}
