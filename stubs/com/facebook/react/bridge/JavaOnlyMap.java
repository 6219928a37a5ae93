/*
 * Stand-in for React Native's com.facebook.react.bridge.JavaOnlyMap (React Native is not served):
 * the ReadableMap the JavaScript side hands to native methods, here built in Java (numbers as
 * JavaScript sends them, strings, booleans or null), keys kept in insertion order.
 */
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaOnlyMap implements ReadableMap {
  private final Map<String, Object> mBackingMap = new LinkedHashMap<>();

  /** Builds a map from alternating keys and values. */
  public static JavaOnlyMap of(Object... keysAndValues) {
    JavaOnlyMap map = new JavaOnlyMap();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      map.mBackingMap.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  @Override
  public boolean hasKey(String name) {
    return mBackingMap.containsKey(name);
  }

  @Override
  public boolean getBoolean(String name) {
    return (Boolean) mBackingMap.get(name);
  }

  @Override
  public int getInt(String name) {
    return ((Number) mBackingMap.get(name)).intValue();
  }

  @Override
  public String getString(String name) {
    return (String) mBackingMap.get(name);
  }

  @Override
  public Dynamic getDynamic(final String name) {
    final Object value = mBackingMap.get(name);
    return new Dynamic() {
      @Override
      public boolean asBoolean() {
        return (Boolean) value;
      }

      @Override
      public int asInt() {
        return ((Number) value).intValue();
      }

      @Override
      public String asString() {
        return (String) value;
      }
    };
  }

  @Override
  public ReadableMapKeySetIterator keySetIterator() {
    final Iterator<String> keys = mBackingMap.keySet().iterator();
    return new ReadableMapKeySetIterator() {
      @Override
      public boolean hasNextKey() {
        return keys.hasNext();
      }

      @Override
      public String nextKey() {
        return keys.next();
      }
    };
  }

  @Override
  public String toString() {
    return mBackingMap.toString();
  }
}
