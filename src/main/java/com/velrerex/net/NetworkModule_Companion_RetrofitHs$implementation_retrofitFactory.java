/*
 * Supplies a Retrofit to Dagger by reading a URL and an OkHttpClient from providers and passing
 * both to NetworkModule.Companion.retrofitHs$implementation_retrofit. create() and the constructor
 * only store the two providers, so neither value is read until get() runs.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.net.URL;


import retrofit2.Retrofit;


import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_RetrofitHs$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider<URL> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_Companion_RetrofitHs$implementation_retrofitFactory(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on every call, URL first. No Retrofit is cached in this
    // factory, and a null from the companion throws NullPointerException.
    return retrofitHs$implementation_retrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_Companion_RetrofitHs$implementation_retrofitFactory create(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_Companion_RetrofitHs$implementation_retrofitFactory(baseUrlProvider, clientProvider);
  }

  /**
   * Static path for callers holding both values. It goes through the same Preconditions.checkNotNullFromProvides step
   * as get().
   */
  public static Retrofit retrofitHs$implementation_retrofit(URL baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.retrofitHs$implementation_retrofit(baseUrl, client));
  }
}
