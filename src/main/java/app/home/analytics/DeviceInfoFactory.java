package app.home.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import events.EventTracker;

/**
 * Builds MelvoVoAnalytics from an EventTracker provider; each get() returns a new instance.
 */
public final class DeviceInfoFactory implements Factory<MelvoVoAnalytics> {

    private final Provider<EventTracker> infoProvider;

    public DeviceInfoFactory(Provider<EventTracker> infoProvider) {
        this.infoProvider = infoProvider;
    }

    public static DeviceInfoFactory create(Provider<EventTracker> infoProvider) {
        return new DeviceInfoFactory(infoProvider);
    }

    /**
     * Direct build path that skips the provider.
     */
    public static MelvoVoAnalytics newInstance(EventTracker info) {
        return new MelvoVoAnalytics(info);
    }

    @Override
    public MelvoVoAnalytics get() {
        return newInstance(infoProvider.get());
    }
}
