package com.velrerex.net.subscription;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * This class caches nothing, so every get() asks for Retrofit again and rebuilds the subscription
 * service.
 */
public final class SubscriptionModule_Companion_ServiceFactory implements
    c_2<VelreRexSubscriptionService> {
  private final a_2<Retrofit> retrofitProvider;

  public SubscriptionModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelreRexSubscriptionService get() {
    return service(retrofitProvider.get());
  }

  public static SubscriptionModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new SubscriptionModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The result of SubscriptionModule.Companion.service passes through e_2.e, whether it is reached
   * from get() or called directly.
   */
  public static VelreRexSubscriptionService service(Retrofit retrofit) {
    return e_2.e(SubscriptionModule.Companion.service(retrofit));
  }
}
