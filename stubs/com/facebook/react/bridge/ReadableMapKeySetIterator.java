/*
 * Stand-in for React Native's com.facebook.react.bridge.ReadableMapKeySetIterator (React Native is
 * not served): walks the keys of a ReadableMap.
 */
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
  boolean hasNextKey();

  String nextKey();
}
