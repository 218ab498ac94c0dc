/*
 * Dagger factory for the AnalyticsTracker returned by AppModule.provideSessionTracker. get goes
 * through the static method, which throws NullPointerException when the module yields null.
 * Nothing is cached, so each get asks the module again.
 */
package app.di3;

import dagger.internal.Preconditions;
import analytics.AnalyticsTracker;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
    private final AppModule module;

    public AnalyticsTrackerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        return provideSessionTracker(this.module);
    }

    public static AnalyticsTrackerFactory create(AppModule module) {
        return new AnalyticsTrackerFactory(module);
    }

    public static AnalyticsTracker provideSessionTracker(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionTracker());
    }
}
