/*
 * Creates RetrofitHsVendorGateway objects for Dagger. get() fetches a VelrerexVendorService from
 * the provider and passes it to newInstance, which calls the gateway constructor.
 */
package com.velrerex.net.vendor;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsVendorGateway_Factory implements Factory<RetrofitHsVendorGateway> {
  private final Provider<VelrerexVendorService> serviceProvider;

  public RetrofitHsVendorGateway_Factory(Provider<VelrerexVendorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsVendorGateway get() {
    // Nothing is cached in this factory, so every call asks the provider again and returns a new
    // gateway.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsVendorGateway_Factory create(
      Provider<VelrerexVendorService> serviceProvider) {
    return new RetrofitHsVendorGateway_Factory(serviceProvider);
  }

  /**
   * This is the static path for a caller already holding a VelrerexVendorService.
   */
  public static RetrofitHsVendorGateway newInstance(VelrerexVendorService service) {
    return new RetrofitHsVendorGateway(service);
  }
}
