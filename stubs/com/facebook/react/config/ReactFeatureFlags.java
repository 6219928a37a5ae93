/*
 * Stand-in for React Native's com.facebook.react.config.ReactFeatureFlags (React Native is not
 * served): process-wide switches set at start.
 */
package com.facebook.react.config;

public class ReactFeatureFlags {
  /** Whether native modules go through the TurboModule system (the New Architecture). */
  public static boolean useTurboModules = false;

  /** Whether Fabric serializes props through MapBuffer. */
  public static boolean mapBufferSerializationEnabled = false;

  public static boolean isMapBufferSerializationEnabled() {
    return mapBufferSerializationEnabled;
  }
}
