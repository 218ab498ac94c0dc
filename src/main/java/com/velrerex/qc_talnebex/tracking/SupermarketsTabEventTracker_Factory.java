/*
 * Builds SupermarketsTabEventTracker objects around a HungerEvent taken from a provider. get()
 * asks the provider each time and passes the result to newInstance, so every get() call yields a
 * new tracker object, even when the provider returns a shared event.
 */
package com.velrerex.qc_talnebex.tracking;

import dagger.internal.Factory;
import javax.inject.Provider;
import events.HungerEvent;



public final class SupermarketsTabEventTracker_Factory implements Factory<SupermarketsTabEventTracker> {
  private final Provider<HungerEvent> eventInterfaceProvider;

  public SupermarketsTabEventTracker_Factory(Provider<HungerEvent> eventInterfaceProvider) {
    this.eventInterfaceProvider = eventInterfaceProvider;
  }

  @Override
  public SupermarketsTabEventTracker get() {
    return newInstance(eventInterfaceProvider.get());
  }

  public static SupermarketsTabEventTracker_Factory create(
      Provider<HungerEvent> eventInterfaceProvider) {
    return new SupermarketsTabEventTracker_Factory(eventInterfaceProvider);
  }

  public static SupermarketsTabEventTracker newInstance(HungerEvent eventInterface) {
    return new SupermarketsTabEventTracker(eventInterface);
  }
}
