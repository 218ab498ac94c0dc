/*
 * Produces a VelrerexRegistrationService for Dagger from a Retrofit instance. get() takes Retrofit
 * from its provider and passes it to the static service method, which calls
 * RegistrationModule.Companion.service.
 */
package com.velrerex.net.verification;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class RegistrationModule_Companion_ServiceFactory implements
    Factory<VelrerexRegistrationService> {
  private final Provider<Retrofit> retrofitProvider;

  public RegistrationModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexRegistrationService get() {
    // No service is kept between calls, so each call fetches Retrofit again and runs the module
    // method again. A null from the module ends in a NullPointerException.
    return service(retrofitProvider.get());
  }

  public static RegistrationModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RegistrationModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The result of RegistrationModule.Companion.service goes through Preconditions.checkNotNullFromProvides on both the get() path
   * and the direct static path.
   */
  public static VelrerexRegistrationService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RegistrationModule.Companion.service(retrofit));
  }
}
