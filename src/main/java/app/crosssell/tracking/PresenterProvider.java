package app.crosssell.tracking;

import javax.inject.Provider;
import events.HungerEvent;


/**
 * Each get() builds a new QcCrossSellTracker from a fresh HungerEvent taken from the provider.
 */
public final class PresenterProvider implements dagger.internal.Factory<QcCrossSellTracker> {
    private final Provider<HungerEvent> hungerEventProvider;

    public PresenterProvider(Provider<HungerEvent> hungerEventProvider) { this.hungerEventProvider = hungerEventProvider; }

    public static PresenterProvider create(Provider<HungerEvent> hungerEventProvider) { return new PresenterProvider(hungerEventProvider); }

    public static QcCrossSellTracker newPresenter(HungerEvent appEvent) { return new QcCrossSellTracker(appEvent); }

    @Override
    public QcCrossSellTracker get() { return newPresenter(hungerEventProvider.get()); }
}
