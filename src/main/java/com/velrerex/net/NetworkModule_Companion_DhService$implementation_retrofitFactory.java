package com.velrerex.net;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

/**
 * Supplies TalteDexService, built by NetworkModule.Companion from the injected Retrofit.
 */
public final class NetworkModule_Companion_DhService$implementation_retrofitFactory implements Factory<TalteDexService> {
  private final Provider2<Retrofit> retrofitProvider;

  public NetworkModule_Companion_DhService$implementation_retrofitFactory(
      Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalteDexService get() {
    return dhService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_DhService$implementation_retrofitFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_DhService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * Both get() and direct callers send the companion's result through Providers.provide.
   */
  public static TalteDexService dhService$implementation_retrofit(Retrofit retrofit) {
    return Providers.provide(NetworkModule.Companion.dhService$implementation_retrofit(retrofit));
  }
}
