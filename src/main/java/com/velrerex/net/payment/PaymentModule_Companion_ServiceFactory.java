package com.velrerex.net.payment;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Builds the payment service. The Retrofit provider is read on every get(), never in the
 * constructor.
 */
public final class PaymentModule_Companion_ServiceFactory implements c_2<VelrerexPaymentService> {
  private final a_2<Retrofit> retrofitProvider;

  public PaymentModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexPaymentService get() {
    return service(retrofitProvider.get());
  }

  public static PaymentModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new PaymentModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * get() funnels through this method, so both paths build the service the same way.
   */
  public static VelrerexPaymentService service(Retrofit retrofit) {
    return e_2.e(PaymentModule.Companion.service(retrofit));
  }
}
