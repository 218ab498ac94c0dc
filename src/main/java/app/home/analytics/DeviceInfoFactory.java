package app.home.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import events.HungerEvent;

/**
 * Builds MelvoVoAnalytics from a HungerEvent provider; each get() returns a new instance.
 */
public final class DeviceInfoFactory implements Factory<MelvoVoAnalytics> {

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
    public static MelvoVoAnalytics newInstance(HungerEvent info) {
        return new MelvoVoAnalytics(info);
    }

    @Override
    public MelvoVoAnalytics get() {
        return newInstance(infoProvider.get());
    }
}
