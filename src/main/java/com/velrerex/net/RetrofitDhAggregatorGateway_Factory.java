package com.velrerex.net;

import r41.c_2;

import y71.a_2;

/**
 * Builds a new RetrofitDhAggregatorGateway on every get(), reading the service provider each time;
 * nothing is cached here.
 */
public final class RetrofitDhAggregatorGateway_Factory implements c_2<RetrofitDhAggregatorGateway> {
  private final a_2<DhAggregatorService> serviceProvider;

  public RetrofitDhAggregatorGateway_Factory(a_2<DhAggregatorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitDhAggregatorGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitDhAggregatorGateway_Factory create(
      a_2<DhAggregatorService> serviceProvider) {
    return new RetrofitDhAggregatorGateway_Factory(serviceProvider);
  }

  public static RetrofitDhAggregatorGateway newInstance(DhAggregatorService service) {
    return new RetrofitDhAggregatorGateway(service);
  }
}
