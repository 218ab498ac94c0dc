/*
 * Dagger factory that wraps a HungerEvent from its provider in a new OrderContactTracker on each
 * get().
 */
package contact.options;

import events.HungerEvent;

public final class OrderContactTrackerFactory implements dagger.internal.Factory<OrderContactTracker> {
    private final javax.inject.Provider<HungerEvent> provider;

    public OrderContactTrackerFactory(javax.inject.Provider<HungerEvent> provider){
      this.provider = provider;
    }

    public static OrderContactTrackerFactory create(
        javax.inject.Provider<HungerEvent> provider) {
        return new OrderContactTrackerFactory(provider);
    }

    public static OrderContactTracker newInstance(HungerEvent hungerEvent) {
        return new OrderContactTracker(hungerEvent);
    }

    @Override
    public OrderContactTracker get() {
        // Any HungerEvent works here, including an AnalyticsTracker, since that interface extends
        // HungerEvent.
        return newInstance(provider.get());
    }
}
