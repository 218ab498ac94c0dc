/*
 * Builds a FlutterAuthorizationManager for Dagger from an AuthPreferences and an ErrorReporter.
 * get() pulls both values from their providers on every call and passes them to createManager, so
 * each call yields a new manager. create wraps the two providers in a factory.
 */
package app.auth2;

import com.velrerex.android.web.v6.flutter.authentication.FlutterAuthorizationManager;

import dagger.internal.Factory;

import errors.ErrorReporter;

import javax.inject.Provider;

import auth.AuthPreferences;

public final class FlutterAuthorizationManagerFactory implements Factory<FlutterAuthorizationManager> {
  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public FlutterAuthorizationManagerFactory(Provider<AuthPreferences> authPreferencesProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.authPreferencesProvider = authPreferencesProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public FlutterAuthorizationManager get() {
    // Providers are read in the order createManager expects: preferences first, then the error
    // reporter.
    return createManager(authPreferencesProvider.get(), errorReporterProvider.get());
  }

  public static FlutterAuthorizationManagerFactory create(
      Provider<AuthPreferences> authPreferencesProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new FlutterAuthorizationManagerFactory(authPreferencesProvider, errorReporterProvider);
  }

  /**
   * Static so callers already holding both dependencies can build a manager without a factory
   * instance.
   */
  public static FlutterAuthorizationManager createManager(AuthPreferences authPreferences,
      ErrorReporter errorReporter) {
    return new FlutterAuthorizationManager(authPreferences, errorReporter);
  }
}
