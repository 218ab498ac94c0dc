/*
 * Builds a RetrofitHsPaymentGateway from a VelrerexPaymentService supplied by its provider,
 * producing a fresh gateway on every get() call.
 */
package com.velrerex.net.payment;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsPaymentGateway_Factory implements Factory<RetrofitHsPaymentGateway> {
  private final Provider<VelrerexPaymentService> serviceProvider;

  public RetrofitHsPaymentGateway_Factory(Provider<VelrerexPaymentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsPaymentGateway get() {
    // The provider is consulted on every call, so repeated calls may or may not share one service,
    // depending on how that provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsPaymentGateway_Factory create(
      Provider<VelrerexPaymentService> serviceProvider) {
    return new RetrofitHsPaymentGateway_Factory(serviceProvider);
  }

  /**
   * Constructs the gateway directly from a given service, without going through any provider.
   */
  public static RetrofitHsPaymentGateway newInstance(VelrerexPaymentService service) {
    return new RetrofitHsPaymentGateway(service);
  }
}
