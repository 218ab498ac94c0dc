package com.velrerex.net;

import r41.c_2;

import y71.a_2;

/**
 * Every get() asks the provider for a service and wraps it in a new RetrofitDhGateway, so this
 * factory never shares gateways.
 */
public final class RetrofitDhGateway_Factory implements c_2<RetrofitDhGateway> {
  private final a_2<TalteDexService> serviceProvider;

  public RetrofitDhGateway_Factory(a_2<TalteDexService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitDhGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitDhGateway_Factory create(a_2<TalteDexService> serviceProvider) {
    return new RetrofitDhGateway_Factory(serviceProvider);
  }

  public static RetrofitDhGateway newInstance(TalteDexService service) {
    return new RetrofitDhGateway(service);
  }
}
