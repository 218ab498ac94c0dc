package com.velrerex.net.device;

import r41.c_2;

import y71.a_2;

public final class RetrofitHsDeviceGateway_Factory implements c_2<RetrofitHsDeviceGateway> {
  private final a_2<VelrerexDeviceService> serviceProvider;

  public RetrofitHsDeviceGateway_Factory(
      a_2<VelrerexDeviceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call asks the provider again and builds a new gateway, so this factory caches nothing.
   */
  @Override
  public RetrofitHsDeviceGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsDeviceGateway_Factory create(
      a_2<VelrerexDeviceService> serviceProvider) {
    return new RetrofitHsDeviceGateway_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already holds the service skip the provider.
   */
  public static RetrofitHsDeviceGateway newInstance(VelrerexDeviceService service) {
    return new RetrofitHsDeviceGateway(service);
  }
}
