package com.velrerex.net.address;

import r41.c_2;

import y71.a_2;

/**
 * Every get() resolves the address service provider again and returns a newly constructed
 * RetrofitHsAddressGateway; newInstance skips the provider.
 */
public final class RetrofitHsAddressGateway_Factory implements c_2<RetrofitHsAddressGateway> {
  private final a_2<VelrerexAddressService> serviceProvider;

  public RetrofitHsAddressGateway_Factory(a_2<VelrerexAddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsAddressGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsAddressGateway_Factory create(
      a_2<VelrerexAddressService> serviceProvider) {
    return new RetrofitHsAddressGateway_Factory(serviceProvider);
  }

  public static RetrofitHsAddressGateway newInstance(VelrerexAddressService service) {
    return new RetrofitHsAddressGateway(service);
  }
}
