/*
 * Stand-in for React Native's com.facebook.react.bridge.ReadableMap (React Native is not served):
 * a JavaScript object handed to a native method.
 */
package com.facebook.react.bridge;

public interface ReadableMap {
  boolean hasKey(String name);

  boolean getBoolean(String name);

  int getInt(String name);

  String getString(String name);

  Dynamic getDynamic(String name);

  ReadableMapKeySetIterator keySetIterator();
}
