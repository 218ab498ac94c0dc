package com.velrerex.net;

import com.velrerex.net.joker.HsJokerService;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

/**
 * Supplies HsJokerService from the injected Retrofit via NetworkModule.Companion.
 */
public final class NetworkModule_Companion_JokerService$implementation_retrofitFactory implements Factory<HsJokerService> {
  private final Provider2<Retrofit> retrofitProvider;

  public NetworkModule_Companion_JokerService$implementation_retrofitFactory(
      Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsJokerService get() {
    return jokerService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_JokerService$implementation_retrofitFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_JokerService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * Static so code holding a Retrofit builds the service the same way get() does, including the
   * Providers.provide step.
   */
  public static HsJokerService jokerService$implementation_retrofit(Retrofit retrofit) {
    return Providers.provide(NetworkModule.Companion.jokerService$implementation_retrofit(retrofit));
  }
}
