package com.velrerex.net.paymentfraud;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Builds the payment fraud service. The Retrofit provider is read on every get(), never in the
 * constructor.
 */
public final class PaymentFraudModule_Companion_ServiceFactory implements c_2<PaymentFraudService> {
  private final a_2<Retrofit> retrofitProvider;

  public PaymentFraudModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentFraudService get() {
    return service(retrofitProvider.get());
  }

  public static PaymentFraudModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new PaymentFraudModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * get() delegates here, so a change to how the service is built belongs only here.
   */
  public static PaymentFraudService service(Retrofit retrofit) {
    return e_2.e(PaymentFraudModule.Companion.service(retrofit));
  }
}
