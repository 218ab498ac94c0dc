package com.velrerex.net;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

/**
 * Supplies DhAggregatorService. Which Retrofit it receives is decided by how retrofitProvider is
 * bound, not here.
 */
public final class NetworkModule_Companion_DhAggregatorService$implementation_retrofitFactory implements Factory<DhAggregatorService> {
  private final Provider2<Retrofit> retrofitProvider;

  public NetworkModule_Companion_DhAggregatorService$implementation_retrofitFactory(
      Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DhAggregatorService get() {
    return dhAggregatorService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_DhAggregatorService$implementation_retrofitFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_DhAggregatorService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * Static entry used by get() and by callers holding a Retrofit. The result passes through
   * Providers.provide.
   */
  public static DhAggregatorService dhAggregatorService$implementation_retrofit(Retrofit retrofit) {
    return Providers.provide(NetworkModule.Companion.dhAggregatorService$implementation_retrofit(retrofit));
  }
}
