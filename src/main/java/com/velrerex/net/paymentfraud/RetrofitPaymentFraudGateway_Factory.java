package com.velrerex.net.paymentfraud;

import r41.c_2;

import y71.a_2;

/**
 * Every get() returns a new gateway around the service the provider supplies. This factory holds
 * no instance.
 */
public final class RetrofitPaymentFraudGateway_Factory implements c_2<RetrofitPaymentFraudGateway> {
  private final a_2<PaymentFraudService> serviceProvider;

  public RetrofitPaymentFraudGateway_Factory(a_2<PaymentFraudService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitPaymentFraudGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitPaymentFraudGateway_Factory create(
      a_2<PaymentFraudService> serviceProvider) {
    return new RetrofitPaymentFraudGateway_Factory(serviceProvider);
  }

  /**
   * This is the one constructor call for the gateway, used by get() and by direct callers.
   */
  public static RetrofitPaymentFraudGateway newInstance(PaymentFraudService service) {
    return new RetrofitPaymentFraudGateway(service);
  }
}
