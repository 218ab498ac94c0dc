package com.velrerex.net.joker;

import r41.c_2;

import y71.a_2;

public final class RetrofitHsJokerGateway_Factory implements c_2<RetrofitHsJokerGateway> {
  private final a_2<HsJokerService> serviceProvider;

  public RetrofitHsJokerGateway_Factory(a_2<HsJokerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call resolves the provider again and constructs a fresh gateway; the factory holds only
   * the provider.
   */
  @Override
  public RetrofitHsJokerGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsJokerGateway_Factory create(a_2<HsJokerService> serviceProvider) {
    return new RetrofitHsJokerGateway_Factory(serviceProvider);
  }

  public static RetrofitHsJokerGateway newInstance(HsJokerService service) {
    return new RetrofitHsJokerGateway(service);
  }
}
