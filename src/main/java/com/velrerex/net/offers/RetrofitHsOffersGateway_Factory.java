package com.velrerex.net.offers;

import r41.c_2;

import y71.a_2;

public final class RetrofitHsOffersGateway_Factory implements c_2<RetrofitHsOffersGateway> {
  private final a_2<HsOffersService> serviceProvider;

  public RetrofitHsOffersGateway_Factory(a_2<HsOffersService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call pulls the service from the provider and creates a new gateway, so callers never
   * share one through this factory.
   */
  @Override
  public RetrofitHsOffersGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsOffersGateway_Factory create(a_2<HsOffersService> serviceProvider) {
    return new RetrofitHsOffersGateway_Factory(serviceProvider);
  }

  public static RetrofitHsOffersGateway newInstance(HsOffersService service) {
    return new RetrofitHsOffersGateway(service);
  }
}
