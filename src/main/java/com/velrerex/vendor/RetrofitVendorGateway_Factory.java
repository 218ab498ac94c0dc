package com.velrerex.vendor;

import d50.c_2;

import k70.a_2;

/**
 * Every get asks the provider for a service and builds a new RetrofitVendorGateway around it.
 */
public final class RetrofitVendorGateway_Factory implements c_2<RetrofitVendorGateway> {
  private final a_2<RetrofitVendorService> serviceProvider;

  public RetrofitVendorGateway_Factory(a_2<RetrofitVendorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitVendorGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitVendorGateway_Factory create(a_2<RetrofitVendorService> serviceProvider) {
    return new RetrofitVendorGateway_Factory(serviceProvider);
  }

  /**
   * Builds the gateway directly from a service, with no provider involved.
   */
  public static RetrofitVendorGateway newInstance(RetrofitVendorService service) {
    return new RetrofitVendorGateway(service);
  }
}
