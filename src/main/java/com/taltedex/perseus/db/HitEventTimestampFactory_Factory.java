package com.taltedex.perseus.db;

import dagger.internal.Factory;

/**
 * Dagger factory for HitEventTimestampFactory, which has no dependencies; each get() makes a new
 * instance.
 */
public final class HitEventTimestampFactory_Factory implements Factory<HitEventTimestampFactory> {
  @Override
  public HitEventTimestampFactory get() {
    return newInstance();
  }

  public static HitEventTimestampFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HitEventTimestampFactory newInstance() {
    return new HitEventTimestampFactory();
  }

  private static final class InstanceHolder {
    private static final HitEventTimestampFactory_Factory INSTANCE = new HitEventTimestampFactory_Factory();
  }
}
