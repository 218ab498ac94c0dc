package app.home.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import events.HungerEvent;

/**
 * Builds CuisineAnalytics from a HungerEvent provider; each get() returns a new instance.
 */
public final class DeviceInfoFactory implements Factory<CuisineAnalytics> {

    private final Provider<HungerEvent> infoProvider;

    public DeviceInfoFactory(Provider<HungerEvent> infoProvider) {
        this.infoProvider = infoProvider;
    }

    public static DeviceInfoFactory create(Provider<HungerEvent> infoProvider) {
        return new DeviceInfoFactory(infoProvider);
    }

    /**
     * Direct build path that skips the provider.
     */
    public static CuisineAnalytics newInstance(HungerEvent info) {
        return new CuisineAnalytics(info);
    }

    @Override
    public CuisineAnalytics get() {
        return newInstance(infoProvider.get());
    }
}
