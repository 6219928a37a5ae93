/*
 * Stand-in for React Native's com.facebook.react.bridge.Dynamic (React Native is not served): one
 * JavaScript value read as the type the reader asks for.
 */
package com.facebook.react.bridge;

public interface Dynamic {
  boolean asBoolean();

  int asInt();

  String asString();
}
