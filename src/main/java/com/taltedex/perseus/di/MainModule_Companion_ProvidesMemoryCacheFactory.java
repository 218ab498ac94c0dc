/*
 * Supplies a MemoryCache from the module's companion method, calling it again on every get, so
 * only a caching wrapper around this factory keeps one cache.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MainModule_Companion_ProvidesMemoryCacheFactory implements Factory<com.taltedex.perseus.storage.MemoryCache> {
  @Override
  public com.taltedex.perseus.storage.MemoryCache get() {
    return providesMemoryCache();
  }

  public static MainModule_Companion_ProvidesMemoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException at
   * this point.
   */
  public static com.taltedex.perseus.storage.MemoryCache providesMemoryCache() {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesMemoryCache());
  }

  private static final class InstanceHolder {
    private static final MainModule_Companion_ProvidesMemoryCacheFactory INSTANCE = new MainModule_Companion_ProvidesMemoryCacheFactory();
  }
}
