/*
 * Stand-in for React Native's com.facebook.react.bridge.ReactContext (React Native is not served):
 * the context native modules run in. It knows the host activity while it is in front, starts
 * activities for results from it, and hands the activity's results to the registered
 * ActivityEventListeners. Its CatalystInstance holds the registered native modules.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

public class ReactContext extends ContextWrapper {
  private final CopyOnWriteArraySet<ActivityEventListener> mActivityEventListeners =
      new CopyOnWriteArraySet<>();
  private WeakReference<Activity> mCurrentActivity;
  private CatalystInstance mCatalystInstance;

  public ReactContext(Context base) {
    super(base);
  }

  public void initializeWithInstance(CatalystInstance catalystInstance) {
    if (mCatalystInstance != null) {
      throw new IllegalStateException("ReactContext has been already initialized");
    }
    mCatalystInstance = catalystInstance;
  }

  public boolean hasActiveCatalystInstance() {
    return mCatalystInstance != null;
  }

  public CatalystInstance getCatalystInstance() {
    if (mCatalystInstance == null) {
      throw new IllegalStateException("No CatalystInstance set up for this ReactContext");
    }
    return mCatalystInstance;
  }

  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    return getCatalystInstance().getNativeModule(nativeModuleInterface);
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    mActivityEventListeners.add(listener);
  }

  public void removeActivityEventListener(ActivityEventListener listener) {
    mActivityEventListeners.remove(listener);
  }

  /** The host activity came to the front. */
  public void onHostResume(Activity activity) {
    mCurrentActivity = activity == null ? null : new WeakReference<>(activity);
  }

  /** The host activity is gone. */
  public void onHostDestroy() {
    mCurrentActivity = null;
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : mActivityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  public void onNewIntent(Activity activity, Intent intent) {
    mCurrentActivity = activity == null ? null : new WeakReference<>(activity);
    for (ActivityEventListener listener : mActivityEventListeners) {
      listener.onNewIntent(intent);
    }
  }

  public boolean hasCurrentActivity() {
    return getCurrentActivity() != null;
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity == null ? null : mCurrentActivity.get();
  }

  /**
   * Starts the activity from the host activity, so that its result comes back through
   * onActivityResult to the listeners.
   */
  public boolean startActivityForResult(Intent intent, int code, Bundle bundle) {
    Activity activity = getCurrentActivity();
    if (activity == null) {
      throw new IllegalStateException("No current activity to start " + intent + " from");
    }
    activity.startActivityForResult(intent, code, bundle);
    return true;
  }
}
