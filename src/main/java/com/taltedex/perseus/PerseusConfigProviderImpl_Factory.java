/*
 * Supplies PerseusConfigProviderImpl objects, which need no dependencies. create always hands back
 * one shared factory, while get builds a new config object on each call.
 */
package com.taltedex.perseus;

import dagger.internal.Factory;


public final class PerseusConfigProviderImpl_Factory implements Factory<PerseusConfigProviderImpl> {
  @Override
  public PerseusConfigProviderImpl get() {
    return newInstance();
  }

  public static PerseusConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerseusConfigProviderImpl newInstance() {
    return new PerseusConfigProviderImpl();
  }

  /**
   * The JVM initialises this holder only when create first touches INSTANCE, and it does so once.
   * That gives a lazily built, thread-safe single factory without locking.
   */
  private static final class InstanceHolder {
    private static final PerseusConfigProviderImpl_Factory INSTANCE = new PerseusConfigProviderImpl_Factory();
  }
}
