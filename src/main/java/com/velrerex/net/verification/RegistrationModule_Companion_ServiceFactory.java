package com.velrerex.net.verification;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Nothing is cached, so every get() fetches Retrofit again and rebuilds the registration service.
 */
public final class RegistrationModule_Companion_ServiceFactory implements
    c_2<VelrerexRegistrationService> {
  private final a_2<Retrofit> retrofitProvider;

  public RegistrationModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexRegistrationService get() {
    return service(retrofitProvider.get());
  }

  public static RegistrationModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new RegistrationModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The result of RegistrationModule.Companion.service goes through e_2.e on both the get() path
   * and the direct static path.
   */
  public static VelrerexRegistrationService service(Retrofit retrofit) {
    return e_2.e(RegistrationModule.Companion.service(retrofit));
  }
}
