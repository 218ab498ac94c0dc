package app.auth2;

import com.velrerex.android.web.v6.flutter.authentication.FlutterAuthorizationManager;

import dagger.internal.Factory;

import errors.ErrorReporter;

import javax.inject.Provider;

import auth.AuthPreferences;

/**
 * Field names do not follow their types: tokenProvider supplies AuthPreferences and userProvider
 * supplies the ErrorReporter.
 */
public final class FlutterAuthorizationManagerFactory implements Factory<FlutterAuthorizationManager> {
  private final Provider<AuthPreferences> tokenProvider;

  private final Provider<ErrorReporter> userProvider;

  public FlutterAuthorizationManagerFactory(Provider<AuthPreferences> tokenProvider,
      Provider<ErrorReporter> userProvider) {
    this.tokenProvider = tokenProvider;
    this.userProvider = userProvider;
  }

  @Override
  public FlutterAuthorizationManager get() {
    // Builds a new manager on every call. No null check is needed because a constructor never
    // returns null.
    return createManager(tokenProvider.get(), userProvider.get());
  }

  public static FlutterAuthorizationManagerFactory create(
      Provider<AuthPreferences> tokenProvider, Provider<ErrorReporter> userProvider) {
    return new FlutterAuthorizationManagerFactory(tokenProvider, userProvider);
  }

  /**
   * Static entry point for callers holding both dependencies. The argument order must match the
   * manager's constructor.
   */
  public static FlutterAuthorizationManager createManager(AuthPreferences token,
      ErrorReporter user) {
    return new FlutterAuthorizationManager(token, user);
  }
}
