/*
 * Supplies a Retrofit to Dagger by combining a base URL and an OkHttpClient, each read from its
 * provider, through NetworkModule.Companion.retrofitDh$implementation_retrofit. Several factories
 * in this package also return Retrofit, differing only in which companion method builds it and
 * which inputs it takes.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.net.URL;


import retrofit2.Retrofit;


import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_RetrofitDh$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider<URL> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_Companion_RetrofitDh$implementation_retrofitFactory(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The URL provider is read before the client provider, and each call asks the companion again,
    // since nothing is cached in this factory.
    return retrofitDh$implementation_retrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_Companion_RetrofitDh$implementation_retrofitFactory create(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_Companion_RetrofitDh$implementation_retrofitFactory(baseUrlProvider, clientProvider);
  }

  /**
   * The base URL and client go unchanged to the companion method, whose result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit retrofitDh$implementation_retrofit(URL baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.retrofitDh$implementation_retrofit(baseUrl, client));
  }
}
