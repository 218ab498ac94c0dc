package com.velrerex.net.app;

import r41.c_2;

import y71.a_2;

/**
 * Every get() pulls a VelrerexAppService from the provider and builds a new
 * RetrofitHsAppGateway, so no gateway instance is reused.
 */
public final class RetrofitHsAppGateway_Factory implements c_2<RetrofitHsAppGateway> {
  private final a_2<VelrerexAppService> serviceProvider;

  public RetrofitHsAppGateway_Factory(a_2<VelrerexAppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsAppGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsAppGateway_Factory create(
      a_2<VelrerexAppService> serviceProvider) {
    return new RetrofitHsAppGateway_Factory(serviceProvider);
  }

  public static RetrofitHsAppGateway newInstance(VelrerexAppService service) {
    return new RetrofitHsAppGateway(service);
  }
}
