/*
 * Stand-in for React Native's com.facebook.react.bridge.RuntimeScheduler (React Native is not
 * served): the JavaScript runtime's scheduler handle (type only).
 */
package com.facebook.react.bridge;

public class RuntimeScheduler {
}
