package com.velrerex.net.orders;

import r41.c_2;

import y71.a_2;

public final class RetrofitHsOrderGateway_Factory implements c_2<RetrofitHsOrderGateway> {
  private final a_2<VelrerexOrderService> serviceProvider;

  public RetrofitHsOrderGateway_Factory(a_2<VelrerexOrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every get() resolves the order service again and returns a new gateway, so separate calls
   * never share one.
   */
  @Override
  public RetrofitHsOrderGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsOrderGateway_Factory create(
      a_2<VelrerexOrderService> serviceProvider) {
    return new RetrofitHsOrderGateway_Factory(serviceProvider);
  }

  /**
   * Use this path when a service is already available.
   */
  public static RetrofitHsOrderGateway newInstance(VelrerexOrderService service) {
    return new RetrofitHsOrderGateway(service);
  }
}
