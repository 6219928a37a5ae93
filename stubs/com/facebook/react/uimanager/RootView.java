/*
 * Stand-in for React Native's com.facebook.react.uimanager.RootView (React Native is not served):
 * the interface that marks the view a JavaScript application is mounted in.
 */
package com.facebook.react.uimanager;

public interface RootView {
}
