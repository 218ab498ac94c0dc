package app.vendor;

import com.velrerex.vendor.HsVendorApi;

import app.util3.SchedulerTransformers;

import app.inject.Factory;
import app.provider.Provider2;

/**
 * Dependency-injection factory for VendorsRepositoryImpl. It never caches, so each get() builds a
 * new repository from freshly fetched dependencies.
 */
public final class ClientFactory implements Factory<VendorsRepositoryImpl> {
  private final Provider2<HsVendorApi> apiProvider;

  private final Provider2<SchedulerTransformers> routerProvider;

  public ClientFactory(Provider2<HsVendorApi> apiProvider,
      Provider2<SchedulerTransformers> routerProvider) {this.apiProvider = apiProvider;
    this.routerProvider = routerProvider;
  }

  public static ClientFactory create(Provider2<HsVendorApi> apiProvider,
      Provider2<SchedulerTransformers> routerProvider) {
    return new ClientFactory(apiProvider, routerProvider);
  }

  /**
   * This lets callers that already hold the API and transformers build the repository without
   * providers.
   */
  public static VendorsRepositoryImpl newInstance(HsVendorApi api,
      SchedulerTransformers router) {
    return new VendorsRepositoryImpl(api, router);
  }

  @Override
  public VendorsRepositoryImpl get() {
    return newInstance(apiProvider.get(), routerProvider.get());
  }
}
