/*
 * Builds VendorsRepositoryImpl for dependency injection. create wraps the two providers, and each
 * get reads both and passes them to newInstance, which calls the constructor. Callers that already
 * hold an api and a SchedulerTransformers can use newInstance without providers.
 */
package app.vendor;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.vendor.HsVendorApi;

import app.util3.SchedulerTransformers;


public final class VendorsRepositoryImplFactory implements Factory<VendorsRepositoryImpl> {
  private final Provider<HsVendorApi> apiProvider;

  private final Provider<SchedulerTransformers> subscriptionTransformerProvider;

  public VendorsRepositoryImplFactory(Provider<HsVendorApi> apiProvider,
      Provider<SchedulerTransformers> subscriptionTransformerProvider) {this.apiProvider = apiProvider;
    this.subscriptionTransformerProvider = subscriptionTransformerProvider;
  }

  public static VendorsRepositoryImplFactory create(Provider<HsVendorApi> apiProvider,
      Provider<SchedulerTransformers> subscriptionTransformerProvider) {
    return new VendorsRepositoryImplFactory(apiProvider, subscriptionTransformerProvider);
  }

  public static VendorsRepositoryImpl newInstance(HsVendorApi api,
      SchedulerTransformers subscriptionTransformer) {
    return new VendorsRepositoryImpl(api, subscriptionTransformer);
  }

  @Override
  public VendorsRepositoryImpl get() {
    // Both providers are read on each call, so every get builds a new repository, even when the
    // providers hand back shared instances.
    return newInstance(apiProvider.get(), subscriptionTransformerProvider.get());
  }
}
