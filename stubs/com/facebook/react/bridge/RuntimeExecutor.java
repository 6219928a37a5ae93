/*
 * Stand-in for React Native's com.facebook.react.bridge.RuntimeExecutor (React Native is not
 * served): the handle that runs work on the JavaScript runtime, which is a host and isn't rebuilt
 * (type only).
 */
package com.facebook.react.bridge;

public class RuntimeExecutor {
}
