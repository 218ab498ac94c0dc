/*
 * Supplies OrderTrackingAnalytics instances through dagger's Factory interface. The constructor or
 * create stores two providers. get() resolves them, and newInstance passes the HungerEvent and
 * then the OrderContactTracker to the OrderTrackingAnalytics constructor.
 */
package app.factory5;

import contact.options.OrderContactTracker;
import events.HungerEvent;

/**
 * get() resolves both providers on every call, so each call returns a new OrderTrackingAnalytics.
 */
public final class OrderTrackingAnalytics_Factory implements dagger.internal.Factory<OrderTrackingAnalytics> {
  @Override
  public OrderTrackingAnalytics get() {
    // Java evaluates arguments left to right, so hungerEventProvider is resolved before
    // loggerProvider. If either get() throws, the exception leaves this method and no
    // OrderTrackingAnalytics is built.
    return newInstance(this.hungerEventProvider.get(), this.loggerProvider.get());
  }

  /**
   * This supplies the HungerEvent passed first. loggerProvider supplies the OrderContactTracker
   * passed second.
   */
  private final javax.inject.Provider<HungerEvent> hungerEventProvider;

  private final javax.inject.Provider<OrderContactTracker> loggerProvider;

  public OrderTrackingAnalytics_Factory(javax.inject.Provider<HungerEvent> hungerEventProvider,
      javax.inject.Provider<OrderContactTracker> loggerProvider) {
    this.hungerEventProvider = hungerEventProvider;
    this.loggerProvider = loggerProvider;
  }

  public static OrderTrackingAnalytics_Factory create(javax.inject.Provider<HungerEvent> hungerEventProvider,
      javax.inject.Provider<OrderContactTracker> loggerProvider) {
    return new OrderTrackingAnalytics_Factory(hungerEventProvider, loggerProvider);
  }

  public static OrderTrackingAnalytics newInstance(HungerEvent hungerEvent,
      OrderContactTracker riderTracker) {
    return new OrderTrackingAnalytics(hungerEvent, riderTracker);
  }
}
