/*
 * Supplies a Clock from the module's companion method, calling it again on each get; the factory
 * holds no state, so create always returns one shared instance.
 */
package com.taltedex.perseus.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.time.Clock;

public final class MainModule_Companion_ProvidesClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock();
  }

  public static MainModule_Companion_ProvidesClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock() {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesClock());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final MainModule_Companion_ProvidesClockFactory INSTANCE = new MainModule_Companion_ProvidesClockFactory();
  }
}
