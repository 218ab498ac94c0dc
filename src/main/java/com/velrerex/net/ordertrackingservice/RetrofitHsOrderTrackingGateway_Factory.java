package com.velrerex.net.ordertrackingservice;

import r41.c_2;

import y71.a_2;

/**
 * Each get() takes a service from the provider and wraps it in a new gateway. This factory keeps
 * no instance between calls.
 */
public final class RetrofitHsOrderTrackingGateway_Factory implements c_2<RetrofitHsOrderTrackingGateway> {
  private final a_2<HsOrderTrackingService> serviceProvider;

  public RetrofitHsOrderTrackingGateway_Factory(a_2<HsOrderTrackingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsOrderTrackingGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsOrderTrackingGateway_Factory create(
      a_2<HsOrderTrackingService> serviceProvider) {
    return new RetrofitHsOrderTrackingGateway_Factory(serviceProvider);
  }

  /**
   * This is the only place the gateway constructor is called, shared by get() and direct callers.
   */
  public static RetrofitHsOrderTrackingGateway newInstance(HsOrderTrackingService service) {
    return new RetrofitHsOrderTrackingGateway(service);
  }
}
