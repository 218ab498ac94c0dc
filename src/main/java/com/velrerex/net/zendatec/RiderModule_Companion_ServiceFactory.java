/*
 * Dagger factory that supplies HsRiderService by passing a Retrofit instance from its provider to
 * RiderModule.Companion.service. get asks the provider on every call, and service can also be
 * called directly with a Retrofit.
 */
package com.velrerex.net.zendatec;


import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RiderModule_Companion_ServiceFactory implements Factory<HsRiderService> {
  private final Provider<Retrofit> retrofitProvider;

  public RiderModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsRiderService get() {
    return service(retrofitProvider.get());
  }

  public static RiderModule_Companion_ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RiderModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static HsRiderService service(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(RiderModule.Companion.service(retrofit));
  }
}
