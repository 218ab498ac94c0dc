package contact.options;

import events.HungerEvent;

/**
 * Each get() returns a new OrderContactTracker built with the provider's current HungerEvent.
 */
public final class VendorFactory implements r41.c_2<OrderContactTracker> {
    private final y71.a_2<HungerEvent> provider;

    public VendorFactory(y71.a_2<HungerEvent> provider){
      this.provider = provider;
    }

    public static VendorFactory create(
        y71.a_2<HungerEvent> provider) {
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
