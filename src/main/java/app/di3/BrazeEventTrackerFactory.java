/*
 * Hands out the BrazeEventTracker that the app module builds from the Application, an error
 * reporter and app preferences. The instance holds the module and three providers. get() resolves
 * them in the order application, error reporter, preferences and passes them to the static
 * provide, which calls the module and throws NullPointerException on a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import braze.BrazeEventTracker;
import errors.ErrorReporter;
import preferences.AppPreference;

/**
 * Binding for BrazeEventTracker, produced by AppModule.provideAnalyticsTracker from the
 * Application, an ErrorReporter and app preferences.
 */
public final class BrazeEventTrackerFactory implements Factory<BrazeEventTracker> {
  private final AppModule module;

  /**
   * None of the three providers is asked for a value until get(), and each get() asks all of them
   * again and caches nothing.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  public BrazeEventTrackerFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  /**
   * Gives the same result as the constructor, for callers that build the factory without new.
   */
  public static BrazeEventTrackerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<AppPreference> appPreferenceProvider) {
    return new BrazeEventTrackerFactory(module, applicationProvider, errorReporterProvider, appPreferenceProvider);
  }

  /**
   * Entry point that bypasses the providers. Any null returned by the module method is rejected by
   * requireNonNull.
   */
  public static BrazeEventTracker provide(AppModule module, Application application,
      ErrorReporter tracker, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracker(application, tracker, core));
  }

  @Override
  public BrazeEventTracker get() {
    return provide(module, applicationProvider.get(), errorReporterProvider.get(), appPreferenceProvider.get());
  }
}
