/*
 * Dagger factory for RetrofitVendorGateway: each get reads a RetrofitVendorService from the
 * provider and builds a new gateway around it. create wraps a provider; newInstance skips the
 * provider and takes the service directly.
 */
package com.velrerex.vendor;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetrofitVendorGateway_Factory implements Factory<RetrofitVendorGateway> {
  private final Provider<RetrofitVendorService> serviceProvider;

  public RetrofitVendorGateway_Factory(Provider<RetrofitVendorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitVendorGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitVendorGateway_Factory create(Provider<RetrofitVendorService> serviceProvider) {
    return new RetrofitVendorGateway_Factory(serviceProvider);
  }

  public static RetrofitVendorGateway newInstance(RetrofitVendorService service) {
    return new RetrofitVendorGateway(service);
  }
}
