package app.crosssell.tracking;

import javax.inject.Provider;
import events.AppEvent;


/**
 * Each get() builds a new QcCrossSellTracker from a fresh AppEvent taken from the provider.
 */
public final class PresenterProvider implements dagger.internal.Factory<QcCrossSellTracker> {
    private final Provider<AppEvent> presenterFactory;

    public PresenterProvider(Provider<AppEvent> provider2AppEvent) { this.presenterFactory = provider2AppEvent; }

    public static PresenterProvider create(Provider<AppEvent> provider2AppEvent) { return new PresenterProvider(provider2AppEvent); }

    public static QcCrossSellTracker newPresenter(AppEvent appEvent) { return new QcCrossSellTracker(appEvent); }

    @Override
    public QcCrossSellTracker get() { return newPresenter(presenterFactory.get()); }
}
