package com.velrerex.net;

import java.net.URL;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

import http.HttpClient;

/**
 * Supplies a Retrofit from its own base URL and client. It is one of several Retrofit factories
 * here, so its binding decides which services use it.
 */
public final class NetworkModule_Companion_RetrofitPf$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider2<URL> baseUrlProvider;

  private final Provider2<HttpClient> clientProvider;

  public NetworkModule_Companion_RetrofitPf$implementation_retrofitFactory(
      Provider2<URL> baseUrlProvider, Provider2<HttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitPf$implementation_retrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_Companion_RetrofitPf$implementation_retrofitFactory create(
      Provider2<URL> baseUrlProvider, Provider2<HttpClient> clientProvider) {
    return new NetworkModule_Companion_RetrofitPf$implementation_retrofitFactory(baseUrlProvider, clientProvider);
  }

  /**
   * Both values go unchanged to the companion method. get() routes through here so the two paths
   * match.
   */
  public static Retrofit retrofitPf$implementation_retrofit(URL baseUrl, HttpClient client) {
    return Providers.provide(NetworkModule.Companion.retrofitPf$implementation_retrofit(baseUrl, client));
  }
}
