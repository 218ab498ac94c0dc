package com.velrerex.net.torlavio;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

public final class BelriLinModule_Companion_ServiceFactory implements c_2<HsBelriLinService> {
  private final a_2<Retrofit> retrofitProvider;

  public BelriLinModule_Companion_ServiceFactory(
      a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is obtained only when this runs, and again on every call. The factory itself keeps
   * nothing beyond the provider.
   */
  @Override
  public HsBelriLinService get() {
    return service(retrofitProvider.get());
  }

  public static BelriLinModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new BelriLinModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The module's companion creates the service from the given Retrofit, and the result is passed
   * through e_2.e before being handed back.
   */
  public static HsBelriLinService service(Retrofit retrofit) {
    HsBelriLinService instance = BelriLinModule.Companion.service(retrofit);
    return e_2.e(instance);
  }
}
