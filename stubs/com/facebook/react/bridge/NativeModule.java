/*
 * Stand-in for React Native's com.facebook.react.bridge.NativeModule (React Native is not served):
 * a module the bridge registers under its name for JavaScript to call.
 */
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
