package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


/**
 * Holds no state, so create always returns the same shared instance.
 */
public final class MainModule_Companion_ProvidesMemoryCacheFactory implements Factory<c7.c_2> {
  @Override
  public c7.c_2 get() {
    return providesMemoryCache();
  }

  public static MainModule_Companion_ProvidesMemoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static c7.c_2 providesMemoryCache() {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion_2.providesMemoryCache());
  }

  /**
   * Java initializes this holder once, on the first create call, and does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final MainModule_Companion_ProvidesMemoryCacheFactory INSTANCE = new MainModule_Companion_ProvidesMemoryCacheFactory();
  }
}
