/*
 * Produces a VelrerexVendorService for Dagger from a Retrofit instance. get() takes Retrofit from
 * its provider and passes it to the static service method, which calls
 * VendorNetworkModule.Companion.service.
 */
package com.velrerex.net.vendor;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class VendorNetworkModule_Companion_ServiceFactory implements Factory<VelrerexVendorService> {
  private final Provider<Retrofit> retrofitProvider;

  public VendorNetworkModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexVendorService get() {
    // Every call fetches Retrofit again and asks the module for a new service. A null from the
    // module ends in a NullPointerException.
    return service(retrofitProvider.get());
  }

  public static VendorNetworkModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VendorNetworkModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * This can be called without a factory; the module's result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static VelrerexVendorService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VendorNetworkModule.Companion.service(retrofit));
  }
}
