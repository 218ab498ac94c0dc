/*
 * Builds a ReferralSettingsLoader on demand: get() resolves three providers and hands their
 * values, with the stored module, to the static proxyProvide, which calls the module's
 * provideHungerDataSource and rejects a null result. The constructor and create take the same four
 * inputs in the same order, and nothing is kept between calls.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import app.order.api.ApiClient;
import app.settings4.ReferralSettingsLoader;
import preferences.AppPreference;

/**
 * Supplies ReferralSettingsLoader through AppModule.provideDataSource.
 */
public final class ReferralSettingsLoaderFactory implements Factory<ReferralSettingsLoader> {
  /**
   * Held for the factory's lifetime; every get() goes through this same module instance.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppPreference> preferenceProvider;

  public ReferralSettingsLoaderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider, Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ReferralSettingsLoader get() {
    // Resolved in argument order: Context, ApiClient, then AppPreference. All three parameter
    // types differ, so swapped arguments fail to compile rather than miswire.
    return proxyProvide(module, contextProvider.get(), apiClientProvider.get(), preferenceProvider.get());
  }

  public static ReferralSettingsLoaderFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider, Provider<AppPreference> preferenceProvider) {
    return new ReferralSettingsLoaderFactory(module, contextProvider, apiClientProvider, preferenceProvider);
  }

  /**
   * Callable without a factory instance; the ApiClient parameter named data reaches the module in
   * second position.
   */
  public static ReferralSettingsLoader proxyProvide(AppModule instance, Context context,
      ApiClient data, AppPreference preference) {
    // A null result throws NullPointerException, and a null instance throws it before the module
    // is reached.
    return Preconditions.checkNotNull(instance.provideHungerDataSource(context, data, preference));
  }
}
