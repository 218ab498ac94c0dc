package com.velrerex.net.torlavio;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class BelriLinModule_Companion_ServiceFactory implements Factory<HsBelriLinService> {
  private final Provider<Retrofit> retrofitProvider;

  public BelriLinModule_Companion_ServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is obtained only when this runs, and again on every call. The factory itself keeps
   * nothing beyond the provider.
   */
  @Override
  public HsBelriLinService get() {
    return service(retrofitProvider.get());
  }

  public static BelriLinModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BelriLinModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The module's companion creates the service from the given Retrofit, and the result is passed
   * through Preconditions.checkNotNullFromProvides before being handed back.
   */
  public static HsBelriLinService service(Retrofit retrofit) {
    HsBelriLinService instance = BelriLinModule.Companion.service(retrofit);
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
