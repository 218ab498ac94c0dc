package com.velrerex.qc_talnebex.tracking;

import events.HungerEvent;

import r41.c_2;

import y71.a_2;

public final class SupermarketsTabEventTracker_Factory implements c_2<SupermarketsTabEventTracker> {
  private final a_2<HungerEvent> eventInterfaceProvider;

  public SupermarketsTabEventTracker_Factory(a_2<HungerEvent> eventInterfaceProvider) {
    this.eventInterfaceProvider = eventInterfaceProvider;
  }

  @Override
  public SupermarketsTabEventTracker get() {
    // Each call fetches the event interface and constructs a fresh tracker. No instance is reused
    // between calls.
    return newInstance(eventInterfaceProvider.get());
  }

  public static SupermarketsTabEventTracker_Factory create(
      a_2<HungerEvent> eventInterfaceProvider) {
    return new SupermarketsTabEventTracker_Factory(eventInterfaceProvider);
  }

  /**
   * Builds the tracker from an event interface supplied directly, without going through the
   * provider.
   */
  public static SupermarketsTabEventTracker newInstance(HungerEvent eventInterface) {
    return new SupermarketsTabEventTracker(eventInterface);
  }
}
