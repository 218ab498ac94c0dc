package app.vendor;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.vendor.HsVendorApi;

import app.util3.SchedulerTransformers;


/**
 * Dependency-injection factory for VendorsRepositoryImpl. It never caches, so each get() builds a
 * new repository from freshly fetched dependencies.
 */
public final class ClientFactory implements Factory<VendorsRepositoryImpl> {
  private final Provider<HsVendorApi> apiProvider;

  private final Provider<SchedulerTransformers> routerProvider;

  public ClientFactory(Provider<HsVendorApi> apiProvider,
      Provider<SchedulerTransformers> routerProvider) {this.apiProvider = apiProvider;
    this.routerProvider = routerProvider;
  }

  public static ClientFactory create(Provider<HsVendorApi> apiProvider,
      Provider<SchedulerTransformers> routerProvider) {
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
