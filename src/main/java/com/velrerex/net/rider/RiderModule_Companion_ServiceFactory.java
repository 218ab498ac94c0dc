package com.velrerex.net.rider;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Nothing is cached in this class, so every get() asks for Retrofit again and calls
 * RiderModule.Companion.service.
 */
public final class RiderModule_Companion_ServiceFactory implements c_2<HsRiderService> {
  private final a_2<Retrofit> retrofitProvider;

  public RiderModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsRiderService get() {
    return service(retrofitProvider.get());
  }

  public static RiderModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new RiderModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * This can be called without a factory; the module's result goes through e_2.e before it is
   * returned.
   */
  public static HsRiderService service(Retrofit retrofit) {
    return e_2.e(RiderModule.Companion.service(retrofit));
  }
}
