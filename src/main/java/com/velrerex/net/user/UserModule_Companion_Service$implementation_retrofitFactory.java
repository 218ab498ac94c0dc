package com.velrerex.net.user;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Retrofit is fetched on every get(), and no VelrerexUserService is cached in this class.
 */
public final class UserModule_Companion_Service$implementation_retrofitFactory implements
    c_2<VelrerexUserService> {
  private final a_2<Retrofit> retrofitProvider;

  public UserModule_Companion_Service$implementation_retrofitFactory(
      a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexUserService get() {
    return service$implementation_retrofit(retrofitProvider.get());
  }

  public static UserModule_Companion_Service$implementation_retrofitFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new UserModule_Companion_Service$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * The odd name service$implementation_retrofit must match the name of the UserModule.Companion
   * method it calls; the result goes through e_2.e before it is returned.
   */
  public static VelrerexUserService service$implementation_retrofit(Retrofit retrofit) {
    return e_2.e(UserModule.Companion.service$implementation_retrofit(retrofit));
  }
}
