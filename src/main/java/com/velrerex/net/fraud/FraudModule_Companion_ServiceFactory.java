package com.velrerex.net.fraud;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

public final class FraudModule_Companion_ServiceFactory implements c_2<HsFraudService> {
  private final a_2<Retrofit> retrofitProvider;

  public FraudModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested only here, on each get(), and never when the factory is constructed.
   */
  @Override
  public HsFraudService get() {
    return service(retrofitProvider.get());
  }

  public static FraudModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new FraudModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * Whatever the module returns passes through e_2.e before it reaches the caller.
   */
  public static HsFraudService service(Retrofit retrofit) {
    HsFraudService instance = FraudModule.Companion.service(retrofit);
    return e_2.e(instance);
  }
}
