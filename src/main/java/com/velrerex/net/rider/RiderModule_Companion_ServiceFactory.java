/*
 * Builds an HsRiderService for Dagger from a Retrofit instance. get() takes Retrofit from its
 * provider and passes it to the static service method, which hands it to
 * RiderModule.Companion.service.
 */
package com.velrerex.net.rider;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class RiderModule_Companion_ServiceFactory implements Factory<HsRiderService> {
  private final Provider<Retrofit> retrofitProvider;

  public RiderModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsRiderService get() {
    // Nothing is cached, so each call fetches Retrofit again and asks the module for a new
    // service.
    return service(retrofitProvider.get());
  }

  public static RiderModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RiderModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * This can be called without a factory; the module's result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static HsRiderService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RiderModule.Companion.service(retrofit));
  }
}
