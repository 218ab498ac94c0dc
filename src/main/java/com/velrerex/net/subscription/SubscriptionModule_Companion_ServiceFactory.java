/*
 * Produces a VelreRexSubscriptionService for Dagger from a Retrofit instance. get() takes Retrofit
 * from its provider and passes it to the static service method, which calls
 * SubscriptionModule.Companion.service.
 */
package com.velrerex.net.subscription;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class SubscriptionModule_Companion_ServiceFactory implements
    Factory<VelreRexSubscriptionService> {
  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelreRexSubscriptionService get() {
    // Retrofit is fetched on every call and no service is cached. If the module returns null, the
    // call throws a NullPointerException instead of handing null on.
    return service(retrofitProvider.get());
  }

  public static SubscriptionModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The result of SubscriptionModule.Companion.service passes through Preconditions.checkNotNullFromProvides, whether it is reached
   * from get() or called directly.
   */
  public static VelreRexSubscriptionService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.Companion.service(retrofit));
  }
}
