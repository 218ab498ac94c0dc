package app.di3;

import android.content.Context;

import app.order.api.ApiClient;
import app.settings4.ReferralSettingsLoader;
import injection.Factory;
import injection.Providers;
import preferences.AppPreference;
import provision.Provider2;

/**
 * Supplies ReferralSettingsLoader through AppModule.provideDataSource.
 */
public final class RepositoryFactory implements Factory<ReferralSettingsLoader> {
  private final AppModule module;

  private final Provider2<Context> contextProvider;

  /**
   * Named dataProvider, but it supplies the ApiClient.
   */
  private final Provider2<ApiClient> dataProvider;

  private final Provider2<AppPreference> preferenceProvider;

  public RepositoryFactory(AppModule module, Provider2<Context> contextProvider,
      Provider2<ApiClient> dataProvider, Provider2<AppPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ReferralSettingsLoader get() {
    // Resolved in argument order: Context, ApiClient, then AppPreference. All three parameter
    // types differ, so swapped arguments fail to compile rather than miswire.
    return proxyProvide(module, contextProvider.get(), dataProvider.get(), preferenceProvider.get());
  }

  public static RepositoryFactory create(AppModule module, Provider2<Context> contextProvider,
      Provider2<ApiClient> dataProvider, Provider2<AppPreference> preferenceProvider) {
    return new RepositoryFactory(module, contextProvider, dataProvider, preferenceProvider);
  }

  public static ReferralSettingsLoader proxyProvide(AppModule instance, Context context,
      ApiClient data, AppPreference preference) {
    return Providers.checkNotNull(instance.provideDataSource(context, data, preference));
  }
}
