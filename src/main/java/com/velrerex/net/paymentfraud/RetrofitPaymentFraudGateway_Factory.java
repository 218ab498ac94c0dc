/*
 * Creates a new RetrofitPaymentFraudGateway around a PaymentFraudService taken from its provider
 * each time get() runs.
 */
package com.velrerex.net.paymentfraud;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitPaymentFraudGateway_Factory implements Factory<RetrofitPaymentFraudGateway> {
  private final Provider<PaymentFraudService> serviceProvider;

  public RetrofitPaymentFraudGateway_Factory(Provider<PaymentFraudService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitPaymentFraudGateway get() {
    // Reading the provider here rather than in the constructor delays building the service until a
    // gateway is first requested.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitPaymentFraudGateway_Factory create(
      Provider<PaymentFraudService> serviceProvider) {
    return new RetrofitPaymentFraudGateway_Factory(serviceProvider);
  }

  /**
   * Shared construction step for get() and for callers that already have a service; it adds no
   * null check.
   */
  public static RetrofitPaymentFraudGateway newInstance(PaymentFraudService service) {
    return new RetrofitPaymentFraudGateway(service);
  }
}
