package com.velrerex.net;

import r41.c_2;

import y71.a_2;

/**
 * No caching: each get() pulls a VelrerexService from the provider and returns a fresh
 * RetrofitHsGateway around it.
 */
public final class RetrofitHsGateway_Factory implements c_2<RetrofitHsGateway> {
  private final a_2<VelrerexService> serviceProvider;

  public RetrofitHsGateway_Factory(a_2<VelrerexService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsGateway_Factory create(a_2<VelrerexService> serviceProvider) {
    return new RetrofitHsGateway_Factory(serviceProvider);
  }

  public static RetrofitHsGateway newInstance(VelrerexService service) {
    return new RetrofitHsGateway(service);
  }
}
