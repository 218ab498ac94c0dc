package com.velrerex.net.payment;

import r41.c_2;

import y71.a_2;

/**
 * Every get() returns a new gateway around whatever service the provider supplies. Nothing is
 * cached here.
 */
public final class RetrofitHsPaymentGateway_Factory implements c_2<RetrofitHsPaymentGateway> {
  private final a_2<VelrerexPaymentService> serviceProvider;

  public RetrofitHsPaymentGateway_Factory(a_2<VelrerexPaymentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsPaymentGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsPaymentGateway_Factory create(
      a_2<VelrerexPaymentService> serviceProvider) {
    return new RetrofitHsPaymentGateway_Factory(serviceProvider);
  }

  /**
   * This is the one constructor call for the gateway, used by get() and by callers that already
   * hold a service.
   */
  public static RetrofitHsPaymentGateway newInstance(VelrerexPaymentService service) {
    return new RetrofitHsPaymentGateway(service);
  }
}
