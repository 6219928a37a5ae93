/*
 * Stand-in for React Native's com.facebook.react.bridge.JSIModuleProvider (React Native is not
 * served): makes a JSI module.
 */
package com.facebook.react.bridge;

public interface JSIModuleProvider<T extends JSIModule> {
  T get();
}
