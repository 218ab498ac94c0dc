/*
 * Builds an okhttp3 Interceptor out of AppModule. The factory keeps the module and three
 * providers, and get() resolves Context, AppPreference and RemoteFlags in that order before
 * handing them to the static provide(). Nothing is cached, so each get() asks the module again.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.flags.RemoteFlags;
import okhttp3.Interceptor;
import preferences.AppPreference;

/**
 * Binding for Interceptor, produced by provideFwfAddressRepository from a Context, app
 * preferences and remote flags.
 */
public final class InterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<RemoteFlags> remoteFlagsProvider;

  public InterceptorFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteFlags> remoteFlagsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  public static InterceptorFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<RemoteFlags> remoteFlagsProvider) {
    return new InterceptorFactory(module, contextProvider, appPreferenceProvider, remoteFlagsProvider);
  }

  /**
   * Static path for callers that hold all three values. A null module result fails here.
   */
  public static Interceptor provide(AppModule module, Context context, AppPreference core,
      RemoteFlags config) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfAddressRepository(context, core, config));
  }

  @Override
  public Interceptor get() {
    // Java evaluates arguments left to right, so a provider that throws stops the later providers
    // from being read at all.
    return provide(module, contextProvider.get(), appPreferenceProvider.get(), remoteFlagsProvider.get());
  }
}
