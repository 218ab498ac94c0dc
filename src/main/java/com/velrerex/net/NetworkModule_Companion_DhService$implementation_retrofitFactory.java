/*
 * Lets Dagger obtain a TalteDexService from a single Retrofit provider. The factory and its static
 * method are named for dhService even though the type returned is TalteDexService.
 */
package com.velrerex.net;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


/**
 * Supplies TalteDexService, built by NetworkModule.Companion from the injected Retrofit.
 */
public final class NetworkModule_Companion_DhService$implementation_retrofitFactory implements Factory<TalteDexService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_DhService$implementation_retrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalteDexService get() {
    // Nothing is cached here. Each call fetches a Retrofit and asks the companion to build the
    // service again, and a null from the companion ends in a NullPointerException.
    return dhService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_DhService$implementation_retrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_DhService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * Both get() and direct callers send the companion's result through Preconditions.checkNotNullFromProvides.
   */
  public static TalteDexService dhService$implementation_retrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.dhService$implementation_retrofit(retrofit));
  }
}
