/*
 * Stand-in for React Native's ReactPackageTurboModuleManagerDelegate under its shrunk name f0_2
 * (React Native is not served): the New Architecture's source of TurboModules, taken from the
 * app's packages. The New Architecture is off in this build (IS_NEW_ARCHITECTURE_ENABLED false),
 * so nothing creates one; a subclass names its extra native library and its native peer.
 */
package app.bridge2;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public abstract class f0_2 {
  private final ReactApplicationContext mReactApplicationContext;
  private final List<BridgePackage> mPackages;

  protected f0_2(ReactApplicationContext reactApplicationContext, List<BridgePackage> packages) {
    mReactApplicationContext = reactApplicationContext;
    mPackages = new ArrayList<>(packages);
    maybeLoadOtherSoLibraries();
  }

  protected abstract HybridData initHybrid();

  /** Loads native libraries the subclass's peer needs; none by default. */
  protected synchronized void maybeLoadOtherSoLibraries() {
  }

  protected ReactApplicationContext getReactApplicationContext() {
    return mReactApplicationContext;
  }

  protected List<BridgePackage> getPackages() {
    return mPackages;
  }
}
