package com.velrerex.net.user;

import r41.c_2;

import y71.a_2;

/**
 * Each get() fetches the user service again and wraps it in a new RetrofitHsUserGateway, because
 * no instance is kept.
 */
public final class RetrofitHsUserGateway_Factory implements c_2<RetrofitHsUserGateway> {
  private final a_2<VelrerexUserService> serviceProvider;

  public RetrofitHsUserGateway_Factory(a_2<VelrerexUserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsUserGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsUserGateway_Factory create(
      a_2<VelrerexUserService> serviceProvider) {
    return new RetrofitHsUserGateway_Factory(serviceProvider);
  }

  /**
   * This builds the gateway from a service the caller already holds.
   */
  public static RetrofitHsUserGateway newInstance(VelrerexUserService service) {
    return new RetrofitHsUserGateway(service);
  }
}
