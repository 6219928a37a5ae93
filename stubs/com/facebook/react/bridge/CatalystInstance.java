/*
 * Stand-in for React Native's com.facebook.react.bridge.CatalystInstance (React Native is not
 * served; its JavaScript engine is a host and isn't rebuilt): the bridge instance, here the
 * registry of the native modules by their JavaScript names and the bundle it was given.
 */
package com.facebook.react.bridge;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CatalystInstance {
  private final Map<String, NativeModule> mModules = new LinkedHashMap<>();
  private final String mSourceURL;
  private final RuntimeExecutor mRuntimeExecutor = new RuntimeExecutor();
  private final RuntimeScheduler mRuntimeScheduler = new RuntimeScheduler();

  public CatalystInstance(String sourceURL, Collection<NativeModule> modules) {
    mSourceURL = sourceURL;
    for (NativeModule module : modules) {
      if (mModules.containsKey(module.getName())) {
        throw new IllegalStateException("Native module " + module.getName() + " registered twice");
      }
      mModules.put(module.getName(), module);
    }
  }

  /** The JavaScript bundle the instance runs. */
  public String getSourceURL() {
    return mSourceURL;
  }

  public Collection<NativeModule> getNativeModules() {
    return Collections.unmodifiableCollection(mModules.values());
  }

  /** The JavaScript runtime's handles; the runtime is a host and isn't rebuilt. */
  public RuntimeExecutor getRuntimeExecutor() {
    return mRuntimeExecutor;
  }

  public RuntimeScheduler getRuntimeScheduler() {
    return mRuntimeScheduler;
  }

  public boolean hasNativeModule(String moduleName) {
    return mModules.containsKey(moduleName);
  }

  /** The module JavaScript reaches as NativeModules[moduleName], or null. */
  public NativeModule getNativeModule(String moduleName) {
    return mModules.get(moduleName);
  }

  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    for (NativeModule module : mModules.values()) {
      if (nativeModuleInterface.isInstance(module)) {
        return nativeModuleInterface.cast(module);
      }
    }
    return null;
  }
}
