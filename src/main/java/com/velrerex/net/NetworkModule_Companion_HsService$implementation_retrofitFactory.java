package com.velrerex.net;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

/**
 * Supplies VelrerexService. The companion is called again on every get(), so reuse depends on
 * caching outside this factory.
 */
public final class NetworkModule_Companion_HsService$implementation_retrofitFactory implements Factory<VelrerexService> {
  private final Provider2<Retrofit> retrofitProvider;

  public NetworkModule_Companion_HsService$implementation_retrofitFactory(
      Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexService get() {
    return hsService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_HsService$implementation_retrofitFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_HsService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * The Retrofit passed in sets the base URL for the service's calls. The result passes through
   * Providers.provide.
   */
  public static VelrerexService hsService$implementation_retrofit(Retrofit retrofit) {
    return Providers.provide(NetworkModule.Companion.hsService$implementation_retrofit(retrofit));
  }
}
