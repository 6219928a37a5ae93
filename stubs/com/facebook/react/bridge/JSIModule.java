/*
 * Stand-in for React Native's com.facebook.react.bridge.JSIModule (React Native is not served): a
 * module installed into the JavaScript runtime.
 */
package com.facebook.react.bridge;

public interface JSIModule {
}
