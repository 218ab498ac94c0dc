/*
 * Builds a RetrofitDhGateway around a TalteDexService; get() resolves the provider each time and
 * passes the service to newInstance, so every call returns a new gateway.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitDhGateway_Factory implements Factory<RetrofitDhGateway> {
  private final Provider<TalteDexService> serviceProvider;

  public RetrofitDhGateway_Factory(Provider<TalteDexService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitDhGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitDhGateway_Factory create(Provider<TalteDexService> serviceProvider) {
    return new RetrofitDhGateway_Factory(serviceProvider);
  }

  /**
   * Static path for callers that already hold a service; it skips the provider entirely.
   */
  public static RetrofitDhGateway newInstance(TalteDexService service) {
    return new RetrofitDhGateway(service);
  }
}
