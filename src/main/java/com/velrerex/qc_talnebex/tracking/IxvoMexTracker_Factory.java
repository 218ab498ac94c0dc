/*
 * Builds IxvoMexTracker objects from a HungerEvent supplied by a provider. get() fetches the event
 * on each call and goes through newInstance, which can also be called directly when a HungerEvent
 * is already at hand.
 */
package com.velrerex.qc_talnebex.tracking;

import dagger.internal.Factory;
import javax.inject.Provider;
import events.HungerEvent;



public final class IxvoMexTracker_Factory implements Factory<IxvoMexTracker> {
  private final Provider<HungerEvent> hungerEventProvider;

  public IxvoMexTracker_Factory(Provider<HungerEvent> hungerEventProvider) {
    this.hungerEventProvider = hungerEventProvider;
  }

  @Override
  public IxvoMexTracker get() {
    return newInstance(hungerEventProvider.get());
  }

  public static IxvoMexTracker_Factory create(Provider<HungerEvent> hungerEventProvider) {
    return new IxvoMexTracker_Factory(hungerEventProvider);
  }

  public static IxvoMexTracker newInstance(HungerEvent hungerEvent) {
    return new IxvoMexTracker(hungerEvent);
  }
}
