package app.di3;

import android.content.Context;
import app.flags.RemoteFlags;
import inject.BindingFactory;
import inject.ProvisionChecks;
import network.RequestInterceptor;
import provision.Provider2;
import settings.AppPreference;

/**
 * Binding for RequestInterceptor, produced by provideFwfAddressRepository from a Context, app
 * preferences and remote flags.
 */
public final class NavigationFactory implements BindingFactory<RequestInterceptor> {
  private final AppModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<AppPreference> coreProvider;

  private final Provider2<RemoteFlags> configProvider;

  public NavigationFactory(AppModule module, Provider2<Context> contextProvider,
      Provider2<AppPreference> coreProvider, Provider2<RemoteFlags> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
  }

  public static NavigationFactory create(AppModule module, Provider2<Context> contextProvider,
      Provider2<AppPreference> coreProvider, Provider2<RemoteFlags> configProvider) {
    return new NavigationFactory(module, contextProvider, coreProvider, configProvider);
  }

  /**
   * Static path for callers that hold all three values. A null module result fails here.
   */
  public static RequestInterceptor provide(AppModule module, Context context, AppPreference core,
      RemoteFlags config) {
    return ProvisionChecks.requireNonNull(module.provideFwfAddressRepository(context, core, config));
  }

  @Override
  public RequestInterceptor get() {
    return provide(module, contextProvider.get(), coreProvider.get(), configProvider.get());
  }
}
