package contact.options;

import events.HungerEvent;

/**
 * Each get() returns a new OrderContactTracker built with the provider's current HungerEvent.
 */
public final class VendorFactory implements dagger.internal.Factory<OrderContactTracker> {
    private final javax.inject.Provider<HungerEvent> provider;

    public VendorFactory(javax.inject.Provider<HungerEvent> provider){
      this.provider = provider;
    }

    public static VendorFactory create(
        javax.inject.Provider<HungerEvent> provider) {
        return new VendorFactory(provider);
    }

    /**
     * Any AnalyticsTracker can be passed here, since that interface extends HungerEvent.
     */
    public static OrderContactTracker newInstance(HungerEvent trackerProvider) {
        return new OrderContactTracker(trackerProvider);
    }

    @Override
    public OrderContactTracker get() {
        return newInstance(provider.get());
    }
}
