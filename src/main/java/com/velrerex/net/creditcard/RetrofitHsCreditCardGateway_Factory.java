/*
 * Wraps a VelrerexCreditCardService in a RetrofitHsCreditCardGateway; get() resolves the provider
 * on every call and delegates to newInstance, so each call yields a fresh gateway.
 */
package com.velrerex.net.creditcard;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsCreditCardGateway_Factory implements Factory<RetrofitHsCreditCardGateway> {
  private final Provider<VelrerexCreditCardService> serviceProvider;

  public RetrofitHsCreditCardGateway_Factory(
      Provider<VelrerexCreditCardService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsCreditCardGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsCreditCardGateway_Factory create(
      Provider<VelrerexCreditCardService> serviceProvider) {
    return new RetrofitHsCreditCardGateway_Factory(serviceProvider);
  }

  /**
   * Static path that builds the gateway from an already resolved service without going through the
   * provider.
   */
  public static RetrofitHsCreditCardGateway newInstance(VelrerexCreditCardService service) {
    return new RetrofitHsCreditCardGateway(service);
  }
}
