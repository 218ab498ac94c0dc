package app.crosssell.tracking;

import events.AppEvent;

import y71.a_2;

/**
 * Each get() builds a new QcCrossSellTracker from a fresh AppEvent taken from the provider.
 */
public final class PresenterProvider implements r41.c_2<QcCrossSellTracker> {
    private final a_2<AppEvent> presenterFactory;

    public PresenterProvider(a_2<AppEvent> provider2AppEvent) { this.presenterFactory = provider2AppEvent; }

    public static PresenterProvider create(a_2<AppEvent> provider2AppEvent) { return new PresenterProvider(provider2AppEvent); }

    public static QcCrossSellTracker newPresenter(AppEvent appEvent) { return new QcCrossSellTracker(appEvent); }

    @Override
    public QcCrossSellTracker get() { return newPresenter(presenterFactory.get()); }
}
