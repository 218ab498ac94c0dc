/*
 * Wraps an HsOrderTrackingService from its provider in a new RetrofitHsOrderTrackingGateway each
 * time get() is called, with no caching in this class.
 */
package com.velrerex.net.ordertrackingservice;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsOrderTrackingGateway_Factory implements Factory<RetrofitHsOrderTrackingGateway> {
  private final Provider<HsOrderTrackingService> serviceProvider;

  public RetrofitHsOrderTrackingGateway_Factory(Provider<HsOrderTrackingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsOrderTrackingGateway get() {
    // The service is read from the provider at call time, not at construction, so a lazily built
    // service is only created on first use.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsOrderTrackingGateway_Factory create(
      Provider<HsOrderTrackingService> serviceProvider) {
    return new RetrofitHsOrderTrackingGateway_Factory(serviceProvider);
  }

  /**
   * Static path for callers that already hold a service; the value is passed straight to the
   * gateway constructor without a null check.
   */
  public static RetrofitHsOrderTrackingGateway newInstance(HsOrderTrackingService service) {
    return new RetrofitHsOrderTrackingGateway(service);
  }
}
