package com.velrerex.net.creditcard;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * The credit-card service is created through CreditCardModule.Companion from the Retrofit supplied
 * at each get(); the static service method does the same build without a provider.
 */
public final class CreditCardModule_Companion_ServiceFactory implements c_2<VelrerexCreditCardService> {
  private final a_2<Retrofit> retrofitProvider;

  public CreditCardModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexCreditCardService get() {
    return service(retrofitProvider.get());
  }

  public static CreditCardModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new CreditCardModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static VelrerexCreditCardService service(Retrofit retrofit) {
    return e_2.e(CreditCardModule.Companion.service(retrofit));
  }
}
