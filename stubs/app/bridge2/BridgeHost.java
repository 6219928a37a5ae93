/*
 * Stand-in for React Native's com.facebook.react.ReactNativeHost, under the name the app uses
 * (React Native is not served; its JavaScript engine is a host and isn't rebuilt). It builds the
 * ReactInstanceManager once, from the app's packages, bundle and main module.
 */
package app.bridge2;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;

import java.util.List;

public abstract class BridgeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected BridgeHost(Application application) {
    mApplication = application;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      mReactInstanceManager = createReactInstanceManager();
    }
    return mReactInstanceManager;
  }

  public boolean hasInstance() {
    return mReactInstanceManager != null;
  }

  /** Drops the instance; the next getReactInstanceManager builds a new one. */
  public void clear() {
    if (mReactInstanceManager != null) {
      mReactInstanceManager.destroy();
      mReactInstanceManager = null;
    }
  }

  protected ReactInstanceManager createReactInstanceManager() {
    // The packages come first: one of them may set up what getJSBundleFile asks (the CodePush
    // instance).
    List<BridgePackage> packages = getPackages();
    String jsBundleFile = getJSBundleFile();
    if (jsBundleFile == null) {
      jsBundleFile = "assets://" + getBundleAssetName();
    }
    return new ReactInstanceManager(
        mApplication, packages, jsBundleFile, getJSMainModuleName(), useDeveloperSupport());
  }

  public final Application getApplication() {
    return mApplication;
  }

  /** The bundle file to load, or null for the bundle in the app's assets. */
  protected String getJSBundleFile() {
    return null;
  }

  protected String getBundleAssetName() {
    return "index.android.bundle";
  }

  /** The main module's path on the development server. */
  protected String getJSMainModuleName() {
    return "index.android";
  }

  public abstract boolean useDeveloperSupport();

  protected abstract List<BridgePackage> getPackages();
}
