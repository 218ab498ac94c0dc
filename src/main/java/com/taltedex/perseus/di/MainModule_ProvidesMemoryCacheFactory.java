/*
 * Supplies a MemoryCache from MainModule.Companion.providesMemoryCache; the factory takes no
 * inputs, so create() hands out one shared instance.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MainModule_ProvidesMemoryCacheFactory implements Factory<com.taltedex.perseus.storage.MemoryCache> {
  @Override
  public com.taltedex.perseus.storage.MemoryCache get() {
    // Each get() runs the module method again, so sharing one cache across injections depends on
    // scoping outside this class.
    return providesMemoryCache();
  }

  public static MainModule_ProvidesMemoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.taltedex.perseus.storage.MemoryCache providesMemoryCache() {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesMemoryCache());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded by create(); it holds no fields, so every caller
     * may share it.
     */
    private static final MainModule_ProvidesMemoryCacheFactory INSTANCE = new MainModule_ProvidesMemoryCacheFactory();
  }
}
