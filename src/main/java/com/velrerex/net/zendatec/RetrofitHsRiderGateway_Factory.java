/*
 * Dagger factory for RetrofitHsRiderGateway: get pulls an HsRiderService from the provider and
 * passes it to the gateway constructor, building a new gateway on each call. create wraps a
 * provider, and newInstance builds a gateway straight from a service.
 */
package com.velrerex.net.zendatec;


import javax.inject.Provider;
import dagger.internal.Factory;

public final class RetrofitHsRiderGateway_Factory implements Factory<RetrofitHsRiderGateway> {
  private final Provider<HsRiderService> riderServiceProvider;

  public RetrofitHsRiderGateway_Factory(Provider<HsRiderService> riderServiceProvider) {
    this.riderServiceProvider = riderServiceProvider;
  }

  @Override
  public RetrofitHsRiderGateway get() {
    // The provider is read at each get, not at construction.
    return newInstance(riderServiceProvider.get());
  }

  public static RetrofitHsRiderGateway_Factory create(Provider<HsRiderService> riderServiceProvider) {
    return new RetrofitHsRiderGateway_Factory(riderServiceProvider);
  }

  public static RetrofitHsRiderGateway newInstance(HsRiderService riderService) {
    return new RetrofitHsRiderGateway(riderService);
  }
}
