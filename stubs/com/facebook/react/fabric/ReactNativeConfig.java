/*
 * Stand-in for React Native's com.facebook.react.fabric.ReactNativeConfig (React Native is not
 * served): Fabric's configuration source (type only).
 */
package com.facebook.react.fabric;

public interface ReactNativeConfig {
}
