package com.velrerex.net.offers;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

public final class OffersModule_Companion_ServiceFactory implements c_2<HsOffersService> {
  private final a_2<Retrofit> retrofitProvider;

  public OffersModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested lazily, once per get() call, so building the factory does not touch it.
   */
  @Override
  public HsOffersService get() {
    return service(retrofitProvider.get());
  }

  public static OffersModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new OffersModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The returned service is whatever e_2.e gives back for the module's instance.
   */
  public static HsOffersService service(Retrofit retrofit) {
    HsOffersService instance = OffersModule.Companion.service(retrofit);
    return e_2.e(instance);
  }
}
