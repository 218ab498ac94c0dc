package com.velrerex.net.obvifen;

import r41.c_2;

import y71.a_2;

/**
 * Every get() wraps the provider's current service in a new gateway. No instance is kept between
 * calls.
 */
public final class RetrofitObviFenGateway_Factory implements c_2<RetrofitObviFenGateway> {
  private final a_2<ObviFenService> serviceProvider;

  public RetrofitObviFenGateway_Factory(a_2<ObviFenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitObviFenGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitObviFenGateway_Factory create(
      a_2<ObviFenService> serviceProvider) {
    return new RetrofitObviFenGateway_Factory(serviceProvider);
  }

  /**
   * This is the one constructor call for the gateway, shared by get() and direct callers.
   */
  public static RetrofitObviFenGateway newInstance(ObviFenService service) {
    return new RetrofitObviFenGateway(service);
  }
}
