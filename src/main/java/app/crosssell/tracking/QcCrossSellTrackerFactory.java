/*
 * Supplies QcCrossSellTracker objects to a Dagger graph. create wraps a HungerEvent provider, and
 * get pulls one event from it and passes that event to newInstance.
 */
package app.crosssell.tracking;

import javax.inject.Provider;
import events.HungerEvent;


/**
 * Each get() builds a new QcCrossSellTracker from a fresh HungerEvent taken from the provider.
 */
public final class QcCrossSellTrackerFactory implements dagger.internal.Factory<QcCrossSellTracker> {
    private final Provider<HungerEvent> hungerEventProvider;

    public QcCrossSellTrackerFactory(Provider<HungerEvent> hungerEventProvider) { this.hungerEventProvider = hungerEventProvider; }

    public static QcCrossSellTrackerFactory create(Provider<HungerEvent> hungerEventProvider) { return new QcCrossSellTrackerFactory(hungerEventProvider); }

    /**
     * Static path for callers that already hold a HungerEvent. get goes through here too, so both
     * paths build trackers the same way.
     */
    public static QcCrossSellTracker newInstance(HungerEvent appEvent) { return new QcCrossSellTracker(appEvent); }

    @Override
    public QcCrossSellTracker get() { return newInstance(hungerEventProvider.get()); }
}
