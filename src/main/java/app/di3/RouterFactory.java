package app.di3;

import app.flags.RemoteFlags;
import app.splash.SplashAnimationConfig;
import injection.Factory;
import injection.Providers;
import preferences.AppPreference;

/**
 * Abstract, so only proxyProvide is callable, and the caller must pass the AppModule itself.
 */
public abstract class RouterFactory implements Factory<SplashAnimationConfig> {
  public static SplashAnimationConfig proxyProvide(AppModule instance, RemoteFlags session,
      AppPreference preference) {
    return Providers.checkNotNull(instance.provideFwfDataSource(session, preference));
  }
}
