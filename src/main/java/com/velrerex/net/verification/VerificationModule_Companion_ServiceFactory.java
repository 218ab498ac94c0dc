package com.velrerex.net.verification;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Retrofit is fetched on every get(), and no VelrerexVerificationService is cached in this
 * class.
 */
public final class VerificationModule_Companion_ServiceFactory implements
    c_2<VelrerexVerificationService> {
  private final a_2<Retrofit> retrofitProvider;

  public VerificationModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexVerificationService get() {
    return service(retrofitProvider.get());
  }

  public static VerificationModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new VerificationModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The result of VerificationModule.Companion.service passes through e_2.e, whether it is reached
   * from get() or called directly.
   */
  public static VelrerexVerificationService service(Retrofit retrofit) {
    return e_2.e(VerificationModule.Companion.service(retrofit));
  }
}
