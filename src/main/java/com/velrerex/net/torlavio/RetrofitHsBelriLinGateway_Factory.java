package com.velrerex.net.torlavio;

import r41.c_2;

import y71.a_2;

public final class RetrofitHsBelriLinGateway_Factory implements c_2<RetrofitHsBelriLinGateway> {
  private final a_2<HsBelriLinService> serviceProvider;

  public RetrofitHsBelriLinGateway_Factory(
      a_2<HsBelriLinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call resolves the modification service from the provider again and wraps it in a new
   * gateway, so no gateway is shared through this factory.
   */
  @Override
  public RetrofitHsBelriLinGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsBelriLinGateway_Factory create(
      a_2<HsBelriLinService> serviceProvider) {
    return new RetrofitHsBelriLinGateway_Factory(serviceProvider);
  }

  /**
   * Builds the gateway from an existing service without a provider.
   */
  public static RetrofitHsBelriLinGateway newInstance(
      HsBelriLinService service) {
    return new RetrofitHsBelriLinGateway(service);
  }
}
