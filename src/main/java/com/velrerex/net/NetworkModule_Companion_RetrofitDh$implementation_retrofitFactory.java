package com.velrerex.net;

import java.net.URL;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

import http.HttpClient;

/**
 * Supplies a Retrofit from a base URL and an HTTP client. Several factories here return Retrofit,
 * so their bindings decide which one each service gets.
 */
public final class NetworkModule_Companion_RetrofitDh$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider2<URL> baseUrlProvider;

  private final Provider2<HttpClient> clientProvider;

  public NetworkModule_Companion_RetrofitDh$implementation_retrofitFactory(
      Provider2<URL> baseUrlProvider, Provider2<HttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitDh$implementation_retrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_Companion_RetrofitDh$implementation_retrofitFactory create(
      Provider2<URL> baseUrlProvider, Provider2<HttpClient> clientProvider) {
    return new NetworkModule_Companion_RetrofitDh$implementation_retrofitFactory(baseUrlProvider, clientProvider);
  }

  /**
   * The base URL and client go unchanged to the companion method, whose result passes through
   * Providers.provide.
   */
  public static Retrofit retrofitDh$implementation_retrofit(URL baseUrl, HttpClient client) {
    return Providers.provide(NetworkModule.Companion.retrofitDh$implementation_retrofit(baseUrl, client));
  }
}
