package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;



/**
 * No caching: each get() pulls a VelrerexService from the provider and returns a fresh
 * RetrofitHsGateway around it.
 */
public final class RetrofitHsGateway_Factory implements Factory<RetrofitHsGateway> {
  private final Provider<VelrerexService> serviceProvider;

  public RetrofitHsGateway_Factory(Provider<VelrerexService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsGateway_Factory create(Provider<VelrerexService> serviceProvider) {
    return new RetrofitHsGateway_Factory(serviceProvider);
  }

  public static RetrofitHsGateway newInstance(VelrerexService service) {
    return new RetrofitHsGateway(service);
  }
}
