package com.velrerex.net.vendor;

import r41.c_2;

import y71.a_2;

/**
 * No instance is kept, so each get() fetches the vendor service again and returns a new
 * RetrofitHsVendorGateway.
 */
public final class RetrofitHsVendorGateway_Factory implements c_2<RetrofitHsVendorGateway> {
  private final a_2<VelrerexVendorService> serviceProvider;

  public RetrofitHsVendorGateway_Factory(a_2<VelrerexVendorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsVendorGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsVendorGateway_Factory create(
      a_2<VelrerexVendorService> serviceProvider) {
    return new RetrofitHsVendorGateway_Factory(serviceProvider);
  }

  /**
   * This is the static path for a caller already holding a VelrerexVendorService.
   */
  public static RetrofitHsVendorGateway newInstance(VelrerexVendorService service) {
    return new RetrofitHsVendorGateway(service);
  }
}
