/*
 * Creates a RetrofitObviFenGateway around an ObviFenService taken from its provider, building one
 * new gateway per get() call.
 */
package com.velrerex.net.obvifen;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitObviFenGateway_Factory implements Factory<RetrofitObviFenGateway> {
  private final Provider<ObviFenService> serviceProvider;

  public RetrofitObviFenGateway_Factory(Provider<ObviFenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitObviFenGateway get() {
    // The service provider is read on each call, so whether gateways share one service depends on
    // how that provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitObviFenGateway_Factory create(
      Provider<ObviFenService> serviceProvider) {
    return new RetrofitObviFenGateway_Factory(serviceProvider);
  }

  public static RetrofitObviFenGateway newInstance(ObviFenService service) {
    return new RetrofitObviFenGateway(service);
  }
}
