/*
 * Builds RetrofitHsOffersGateway objects for Dagger: get obtains an HsOffersService from the
 * stored provider when called and newInstance wraps it in a new gateway.
 */
package com.velrerex.net.offers;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsOffersGateway_Factory implements Factory<RetrofitHsOffersGateway> {
  private final Provider<HsOffersService> serviceProvider;

  public RetrofitHsOffersGateway_Factory(Provider<HsOffersService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsOffersGateway get() {
    // Every get yields a distinct gateway, even if the provider returns the same service each
    // time.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsOffersGateway_Factory create(Provider<HsOffersService> serviceProvider) {
    return new RetrofitHsOffersGateway_Factory(serviceProvider);
  }

  public static RetrofitHsOffersGateway newInstance(HsOffersService service) {
    return new RetrofitHsOffersGateway(service);
  }
}
