package app.di3;

import android.app.Application;
import app.analytics6.BrazeEventTracker;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;
import reporting.ErrorReporter;
import settings.AppPreference;

/**
 * Binding for BrazeEventTracker, produced by AppModule.provideAnalyticsTracker from the
 * Application, an ErrorReporter and app preferences.
 */
public final class PaymentTrackerFactory implements BindingFactory<BrazeEventTracker> {
  private final AppModule module;

  private final Provider2<Application> applicationProvider;

  private final Provider2<ErrorReporter> trackerProvider;

  private final Provider2<AppPreference> coreProvider;

  public PaymentTrackerFactory(AppModule module, Provider2<Application> applicationProvider,
      Provider2<ErrorReporter> trackerProvider, Provider2<AppPreference> coreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
    this.coreProvider = coreProvider;
  }

  public static PaymentTrackerFactory create(AppModule module,
      Provider2<Application> applicationProvider, Provider2<ErrorReporter> trackerProvider,
      Provider2<AppPreference> coreProvider) {
    return new PaymentTrackerFactory(module, applicationProvider, trackerProvider, coreProvider);
  }

  /**
   * Entry point that bypasses the providers. Any null returned by the module method is rejected by
   * requireNonNull.
   */
  public static BrazeEventTracker provide(AppModule module, Application application,
      ErrorReporter tracker, AppPreference core) {
    return ProvisionChecks.requireNonNull(module.provideAnalyticsTracker(application, tracker, core));
  }

  @Override
  public BrazeEventTracker get() {
    return provide(module, applicationProvider.get(), trackerProvider.get(), coreProvider.get());
  }
}
