package com.velrerex.net.user;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


/**
 * Retrofit is fetched on every get(), and no VelrerexUserService is cached in this class.
 */
public final class UserModule_Companion_Service$implementation_retrofitFactory implements
    Factory<VelrerexUserService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_Companion_Service$implementation_retrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexUserService get() {
    return service$implementation_retrofit(retrofitProvider.get());
  }

  public static UserModule_Companion_Service$implementation_retrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_Service$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * The odd name service$implementation_retrofit must match the name of the UserModule.Companion
   * method it calls; the result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static VelrerexUserService service$implementation_retrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.service$implementation_retrofit(retrofit));
  }
}
