/*
 * Supplies a java.time.Clock from MainModule.Companion.providesClock; the factory has no
 * dependencies, so one shared instance is used.
 */
package com.taltedex.perseus.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.time.Clock;

public final class MainModule_ProvidesClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock();
  }

  public static MainModule_ProvidesClockFactory create() {
    // Returns the same holder instance on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock() {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesClock());
  }

  /**
   * The nested holder class delays building that single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesClockFactory INSTANCE = new MainModule_ProvidesClockFactory();
  }
}
