package app.crosssell.tracking;

import javax.inject.Provider;
import events.HungerEvent;


/**
 * Each get() builds a new QcCrossSellTracker from a fresh HungerEvent taken from the provider.
 */
public final class PresenterProvider implements dagger.internal.Factory<QcCrossSellTracker> {
    private final Provider<HungerEvent> presenterFactory;

    public PresenterProvider(Provider<HungerEvent> provider2AppEvent) { this.presenterFactory = provider2AppEvent; }

    public static PresenterProvider create(Provider<HungerEvent> provider2AppEvent) { return new PresenterProvider(provider2AppEvent); }

    public static QcCrossSellTracker newPresenter(HungerEvent appEvent) { return new QcCrossSellTracker(appEvent); }

    @Override
    public QcCrossSellTracker get() { return newPresenter(presenterFactory.get()); }
}
