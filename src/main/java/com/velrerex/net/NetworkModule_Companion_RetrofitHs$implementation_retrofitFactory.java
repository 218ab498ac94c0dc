package com.velrerex.net;

import java.net.URL;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

import http.HttpClient;

/**
 * Supplies a Retrofit built from a base URL and client. Each get() asks both providers again and
 * calls the companion anew.
 */
public final class NetworkModule_Companion_RetrofitHs$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider2<URL> baseUrlProvider;

  private final Provider2<HttpClient> clientProvider;

  public NetworkModule_Companion_RetrofitHs$implementation_retrofitFactory(
      Provider2<URL> baseUrlProvider, Provider2<HttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitHs$implementation_retrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_Companion_RetrofitHs$implementation_retrofitFactory create(
      Provider2<URL> baseUrlProvider, Provider2<HttpClient> clientProvider) {
    return new NetworkModule_Companion_RetrofitHs$implementation_retrofitFactory(baseUrlProvider, clientProvider);
  }

  /**
   * Static path for callers holding both values. It goes through the same Providers.provide step
   * as get().
   */
  public static Retrofit retrofitHs$implementation_retrofit(URL baseUrl, HttpClient client) {
    return Providers.provide(NetworkModule.Companion.retrofitHs$implementation_retrofit(baseUrl, client));
  }
}
