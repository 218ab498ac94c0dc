/*
 * Builds RetrofitHsOrderGateway objects for Dagger: get asks the stored provider for a
 * VelrerexOrderService when called and newInstance wraps it in a fresh gateway.
 */
package com.velrerex.net.orders;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsOrderGateway_Factory implements Factory<RetrofitHsOrderGateway> {
  private final Provider<VelrerexOrderService> serviceProvider;

  public RetrofitHsOrderGateway_Factory(Provider<VelrerexOrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsOrderGateway get() {
    // Each get constructs a new gateway; reuse of the service depends only on the provider's
    // scope.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsOrderGateway_Factory create(
      Provider<VelrerexOrderService> serviceProvider) {
    return new RetrofitHsOrderGateway_Factory(serviceProvider);
  }

  public static RetrofitHsOrderGateway newInstance(VelrerexOrderService service) {
    return new RetrofitHsOrderGateway(service);
  }
}
