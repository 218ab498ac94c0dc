/*
 * Wraps a VelrerexAddressService in a RetrofitHsAddressGateway; get() resolves the provider on
 * every call and passes the service to newInstance, so no gateway is cached.
 */
package com.velrerex.net.address;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsAddressGateway_Factory implements Factory<RetrofitHsAddressGateway> {
  private final Provider<VelrerexAddressService> serviceProvider;

  public RetrofitHsAddressGateway_Factory(Provider<VelrerexAddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsAddressGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsAddressGateway_Factory create(
      Provider<VelrerexAddressService> serviceProvider) {
    return new RetrofitHsAddressGateway_Factory(serviceProvider);
  }

  /**
   * Static constructor path for callers that already hold a resolved service.
   */
  public static RetrofitHsAddressGateway newInstance(VelrerexAddressService service) {
    return new RetrofitHsAddressGateway(service);
  }
}
