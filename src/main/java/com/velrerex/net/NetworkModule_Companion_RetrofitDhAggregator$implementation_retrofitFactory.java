package com.velrerex.net;

import java.net.URL;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

import interceptor.Interceptor;

import http.HttpClient;

/**
 * Unlike the other Retrofit factories here, this one also takes an Interceptor, which the
 * companion receives as dhAuthInterceptor.
 */
public final class NetworkModule_Companion_RetrofitDhAggregator$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider2<URL> baseUrlProvider;

  private final Provider2<HttpClient> clientProvider;

  private final Provider2<Interceptor> interceptorProvider;

  public NetworkModule_Companion_RetrofitDhAggregator$implementation_retrofitFactory(
      Provider2<URL> baseUrlProvider, Provider2<HttpClient> clientProvider,
      Provider2<Interceptor> interceptorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are asked on every get(), in the order base URL, client, interceptor.
    return retrofitDhAggregator$implementation_retrofit(baseUrlProvider.get(), clientProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_Companion_RetrofitDhAggregator$implementation_retrofitFactory create(
      Provider2<URL> baseUrlProvider, Provider2<HttpClient> clientProvider,
      Provider2<Interceptor> interceptorProvider) {
    return new NetworkModule_Companion_RetrofitDhAggregator$implementation_retrofitFactory(baseUrlProvider, clientProvider, interceptorProvider);
  }

  /**
   * Argument order must match the companion method: base URL, client, then the interceptor.
   */
  public static Retrofit retrofitDhAggregator$implementation_retrofit(URL baseUrl,
      HttpClient client, Interceptor dhAuthInterceptor) {
    return Providers.provide(NetworkModule.Companion.retrofitDhAggregator$implementation_retrofit(baseUrl, client, dhAuthInterceptor));
  }
}
