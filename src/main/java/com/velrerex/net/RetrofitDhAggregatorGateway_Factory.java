/*
 * Builds a RetrofitDhAggregatorGateway around a DhAggregatorService for Dagger; get() pulls a
 * service from the provider and hands it to newInstance, with nothing cached here.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitDhAggregatorGateway_Factory implements Factory<RetrofitDhAggregatorGateway> {
  private final Provider<DhAggregatorService> serviceProvider;

  public RetrofitDhAggregatorGateway_Factory(Provider<DhAggregatorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitDhAggregatorGateway get() {
    // The provider is resolved on every call, so whether gateways share one service depends on how
    // that service is scoped.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitDhAggregatorGateway_Factory create(
      Provider<DhAggregatorService> serviceProvider) {
    return new RetrofitDhAggregatorGateway_Factory(serviceProvider);
  }

  public static RetrofitDhAggregatorGateway newInstance(DhAggregatorService service) {
    return new RetrofitDhAggregatorGateway(service);
  }
}
