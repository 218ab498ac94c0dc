/*
 * Builds a SplashAnimationConfig from remote flags and a preference store through the given
 * AppModule's provideFwfDataSource, null-checked, and offers only this static call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.flags.RemoteFlags;
import app.splash.SplashAnimationConfig;
import preferences.AppPreference;

public abstract class SplashAnimationConfigFactory implements Factory<SplashAnimationConfig> {
  public static SplashAnimationConfig proxyProvide(AppModule instance, RemoteFlags session,
      AppPreference preference) {
    return Preconditions.checkNotNull(instance.provideFwfDataSource(session, preference));
  }
}
