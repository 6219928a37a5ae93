/*
 * Stand-in for React Native's com.facebook.react.bridge.BaseActivityEventListener (React Native is
 * not served): an ActivityEventListener that ignores every event until a subclass overrides one.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

public class BaseActivityEventListener implements ActivityEventListener {
  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
  }

  @Override
  public void onNewIntent(Intent intent) {
  }
}
