package com.velrerex.net.app;

import dagger.internal.Factory;
import javax.inject.Provider;



/**
 * Every get() pulls a VelrerexAppService from the provider and builds a new
 * RetrofitHsAppGateway, so no gateway instance is reused.
 */
public final class RetrofitHsAppGateway_Factory implements Factory<RetrofitHsAppGateway> {
  private final Provider<VelrerexAppService> serviceProvider;

  public RetrofitHsAppGateway_Factory(Provider<VelrerexAppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsAppGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsAppGateway_Factory create(
      Provider<VelrerexAppService> serviceProvider) {
    return new RetrofitHsAppGateway_Factory(serviceProvider);
  }

  public static RetrofitHsAppGateway newInstance(VelrerexAppService service) {
    return new RetrofitHsAppGateway(service);
  }
}
