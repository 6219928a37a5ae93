/*
 * Loads the fabricjni native library when the class is first used; register then wraps a
 * ComponentFactory in an instance whose HybridData links this Java object to its native peer.
 */
package com.rentero.exercitetv.newarchitecture.components;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

import u7.a_2;

/**
 * @noinspection JavaJniMissingFunction
 */
@a_2
public class MainComponentsRegistry {
  static {
    SoLoader.loadLibrary("fabricjni");
  }

  @a_2
  private final HybridData mHybridData;

  @a_2
  private MainComponentsRegistry(ComponentFactory componentFactory) {
    mHybridData = initHybrid(componentFactory);
  }

  @a_2
  private native HybridData initHybrid(ComponentFactory componentFactory);

  @a_2
  public static MainComponentsRegistry register(ComponentFactory componentFactory) {
    return new MainComponentsRegistry(componentFactory);
  }
}
