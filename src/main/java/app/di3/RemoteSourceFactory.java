package app.di3;

import analytics.AnalyticsTracker;
import events.TrackedEvent;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;

/**
 * Binding for TrackedEvent, built by provideTrackedEvent from an AnalyticsTracker.
 */
public final class RemoteSourceFactory implements BindingFactory<TrackedEvent> {
  private final AppModule module;

  private final Provider2<AnalyticsTracker> inputProvider;

  public RemoteSourceFactory(AppModule module, Provider2<AnalyticsTracker> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static RemoteSourceFactory create(AppModule module,
      Provider2<AnalyticsTracker> inputProvider) {
    return new RemoteSourceFactory(module, inputProvider);
  }

  public static TrackedEvent provide(AppModule module, AnalyticsTracker input) {
    return ProvisionChecks.requireNonNull(module.provideTrackedEvent(input));
  }

  @Override
  public TrackedEvent get() {
    return provide(module, inputProvider.get());
  }
}
