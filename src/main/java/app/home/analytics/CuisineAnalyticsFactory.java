/*
 * Dagger-style factory for CuisineAnalytics that keeps only the HungerEvent provider, and calls it
 * again for every instance it builds.
 */
package app.home.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import events.HungerEvent;

/**
 * Builds CuisineAnalytics from a HungerEvent provider; each get() returns a new instance.
 */
public final class CuisineAnalyticsFactory implements Factory<CuisineAnalytics> {

    private final Provider<HungerEvent> hungerEventProvider;

    public CuisineAnalyticsFactory(Provider<HungerEvent> hungerEventProvider) {
        this.hungerEventProvider = hungerEventProvider;
    }

    public static CuisineAnalyticsFactory create(Provider<HungerEvent> hungerEventProvider) {
        return new CuisineAnalyticsFactory(hungerEventProvider);
    }

    /**
     * Builds directly from an event that is already at hand, without going through a provider.
     */
    public static CuisineAnalytics newInstance(HungerEvent hungerEvent) {
        return new CuisineAnalytics(hungerEvent);
    }

    @Override
    public CuisineAnalytics get() {
        // The event is fetched at this point, not when the factory is made.
        return newInstance(hungerEventProvider.get());
    }
}
