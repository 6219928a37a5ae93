/*
 * Stand-in for React Native's com.facebook.react.ReactInstanceManager (React Native is not served;
 * its JavaScript engine is a host and isn't rebuilt, so no JavaScript runs). It creates the
 * ReactApplicationContext with the native modules of every package, follows the host activity's
 * life (resume, destroy) and hands its activity results and new intents to the context's
 * listeners.
 */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.bridge2.BridgePackage;
import app.bridge2.BridgeRootView;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReactInstanceManager {
  private final Application mApplication;
  private final List<BridgePackage> mPackages;
  private final String mJSBundleFile;
  private final String mJSMainModulePath;
  private final boolean mUseDeveloperSupport;
  private final List<BridgeRootView> mAttachedRootViews = new ArrayList<>();
  private ReactApplicationContext mCurrentReactContext;
  private Activity mCurrentActivity;
  private boolean mResumed;

  public ReactInstanceManager(
      Application application,
      List<BridgePackage> packages,
      String jsBundleFile,
      String jsMainModulePath,
      boolean useDeveloperSupport) {
    mApplication = application;
    mPackages = new ArrayList<>(packages);
    mJSBundleFile = jsBundleFile;
    mJSMainModulePath = jsMainModulePath;
    mUseDeveloperSupport = useDeveloperSupport;
  }

  public boolean hasStartedCreatingInitialContext() {
    return mCurrentReactContext != null;
  }

  /** Creates the context and its native modules (at once here, there being no JS thread). */
  public void createReactContextInBackground() {
    if (mCurrentReactContext != null) {
      return;
    }
    ReactApplicationContext reactContext = new ReactApplicationContext(mApplication);
    List<NativeModule> modules = new ArrayList<>();
    for (BridgePackage reactPackage : mPackages) {
      modules.addAll(reactPackage.createNativeModules(reactContext));
    }
    reactContext.initializeWithInstance(new CatalystInstance(getSourceUrl(), modules));
    mCurrentReactContext = reactContext;
    if (mResumed && mCurrentActivity != null) {
      reactContext.onHostResume(mCurrentActivity);
    }
  }

  /** The bundle the instance loads: the development server's module in developer mode. */
  public String getSourceUrl() {
    return mUseDeveloperSupport ? mJSMainModulePath + ".bundle" : mJSBundleFile;
  }

  public String getJSBundleFile() {
    return mJSBundleFile;
  }

  public ReactContext getCurrentReactContext() {
    return mCurrentReactContext;
  }

  public List<BridgePackage> getPackages() {
    return Collections.unmodifiableList(mPackages);
  }

  public void attachRootView(BridgeRootView rootView) {
    if (!mAttachedRootViews.contains(rootView)) {
      mAttachedRootViews.add(rootView);
    }
  }

  public void detachRootView(BridgeRootView rootView) {
    mAttachedRootViews.remove(rootView);
  }

  public List<BridgeRootView> getAttachedRootViews() {
    return Collections.unmodifiableList(mAttachedRootViews);
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
    mResumed = true;
    if (mCurrentReactContext != null) {
      mCurrentReactContext.onHostResume(activity);
    }
  }

  public void onHostPause(Activity activity) {
    // Unlike React Native, whose manager also calls the context's onHostPause so its lifecycle
    // listeners hear of the pause, this stub only clears the resumed flag.
    mResumed = false;
  }

  public void onHostDestroy(Activity activity) {
    if (activity == mCurrentActivity) {
      mCurrentActivity = null;
      mResumed = false;
      if (mCurrentReactContext != null) {
        mCurrentReactContext.onHostDestroy();
      }
    }
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    if (mCurrentReactContext != null) {
      mCurrentReactContext.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  public void onNewIntent(Intent intent) {
    if (mCurrentReactContext != null) {
      // Unlike React Native, which first sends an ACTION_VIEW intent's URI to JavaScript through
      // DeviceEventManagerModule, this stub passes every intent straight to the context's
      // listeners.
      mCurrentReactContext.onNewIntent(mCurrentActivity, intent);
    }
  }

  public void destroy() {
    mAttachedRootViews.clear();
    if (mCurrentReactContext != null) {
      mCurrentReactContext.onHostDestroy();
      mCurrentReactContext = null;
    }
    mCurrentActivity = null;
  }
}
