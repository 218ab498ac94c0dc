package com.velrerex.qc_talnebex.tracking;

import events.HungerEvent;

import r41.c_2;

import y71.a_2;

public final class IxvoMexTracker_Factory implements c_2<IxvoMexTracker> {
  private final a_2<HungerEvent> hungerEventProvider;

  public IxvoMexTracker_Factory(a_2<HungerEvent> hungerEventProvider) {
    this.hungerEventProvider = hungerEventProvider;
  }

  @Override
  public IxvoMexTracker get() {
    return newInstance(hungerEventProvider.get());
  }

  public static IxvoMexTracker_Factory create(a_2<HungerEvent> hungerEventProvider) {
    return new IxvoMexTracker_Factory(hungerEventProvider);
  }

  public static IxvoMexTracker newInstance(HungerEvent hungerEvent) {
    return new IxvoMexTracker(hungerEvent);
  }
}
