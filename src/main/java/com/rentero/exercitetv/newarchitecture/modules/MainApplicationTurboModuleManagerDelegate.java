/*
 * Gives its superclass the app's own native library and a native check of which TurboModule names
 * can be created; the library loads at most once per process, guarded by a synchronized method and
 * a volatile flag.
 */
package com.rentero.exercitetv.newarchitecture.modules;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;

import java.util.List;

import app.bridge2.BridgePackage;
import app.bridge2.f0_2;

/**
 * @noinspection JniMissingFunction
 */
public class MainApplicationTurboModuleManagerDelegate extends f0_2 {

  public static volatile boolean soLibrariesLoaded = false;

  public MainApplicationTurboModuleManagerDelegate(
          ReactApplicationContext reactApplicationContext, List<BridgePackage> turboModuleProviders) {
        super(reactApplicationContext, turboModuleProviders);
  }

  @Override
  public synchronized void maybeLoadOtherSoLibraries() {
    // The flag is set only after loadLibrary returns, so a load that throws leaves it false and
    // the next call tries again.
    if (!soLibrariesLoaded) {
      SoLoader.loadLibrary("exercite_appmodules");
      soLibrariesLoaded = true;
    }
  }

  @Override
  public native HybridData initHybrid();

  public native boolean canCreateTurboModule(String moduleName);
}
