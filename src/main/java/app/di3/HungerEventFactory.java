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

  private final Provider<AnalyticsTracker> inputProvider;

  public HungerEventFactory(AppModule module, Provider<AnalyticsTracker> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static HungerEventFactory create(AppModule module,
      Provider<AnalyticsTracker> inputProvider) {
    return new HungerEventFactory(module, inputProvider);
  }

  public static HungerEvent provide(AppModule module, AnalyticsTracker input) {
    return Preconditions.checkNotNullFromProvides(module.provideHungerEvent(input));
  }

  @Override
  public HungerEvent get() {
    return provide(module, inputProvider.get());
  }
}
