/*
 * Produces a HungerEvent from an AnalyticsTracker. get() resolves the tracker provider and calls
 * the static provide, which invokes AppModule.provideHungerEvent and throws NullPointerException
 * if that returns null. The constructor and create only store the module and provider.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import analytics.AnalyticsTracker;
import events.HungerEvent;

/**
 * Binding for HungerEvent, built by provideTrackedEvent from an AnalyticsTracker.
 */
public final class HungerEventFactory implements Factory<HungerEvent> {
  private final AppModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HungerEventFactory(AppModule module, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static HungerEventFactory create(AppModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HungerEventFactory(module, analyticsTrackerProvider);
  }

  /**
   * Static form for callers that hold the module and the tracker. Each call runs the module method
   * again.
   */
  public static HungerEvent provide(AppModule module, AnalyticsTracker input) {
    return Preconditions.checkNotNullFromProvides(module.provideHungerEvent(input));
  }

  @Override
  public HungerEvent get() {
    return provide(module, analyticsTrackerProvider.get());
  }
}
