/*
 * Supplies HsJokerService to Dagger: get() reads a Retrofit from its provider, and the companion
 * method jokerService$implementation_retrofit builds the service from it. The provider is stored
 * at construction and read only when get() runs.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.net.joker.HsJokerService;


import retrofit2.Retrofit;


public final class NetworkModule_Companion_JokerService$implementation_retrofitFactory implements Factory<HsJokerService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_JokerService$implementation_retrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsJokerService get() {
    // Each call goes back to both the provider and the companion, so no HsJokerService is cached
    // in this factory. A null result throws NullPointerException.
    return jokerService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_JokerService$implementation_retrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_JokerService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * Static so code holding a Retrofit builds the service the same way get() does, including the
   * Preconditions.checkNotNullFromProvides step.
   */
  public static HsJokerService jokerService$implementation_retrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.jokerService$implementation_retrofit(retrofit));
  }
}
