package app.home.analytics;

import events.EventTracker;
import r41.c_2;
import y71.a_2;

/**
 * Builds MelvoVoAnalytics from an EventTracker provider; each get() returns a new instance.
 */
public final class DeviceInfoFactory implements c_2<MelvoVoAnalytics> {

    private final a_2<EventTracker> infoProvider;

    public DeviceInfoFactory(a_2<EventTracker> infoProvider) {
        this.infoProvider = infoProvider;
    }

    public static DeviceInfoFactory create(a_2<EventTracker> infoProvider) {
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
