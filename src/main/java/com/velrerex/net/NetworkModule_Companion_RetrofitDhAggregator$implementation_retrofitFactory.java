/*
 * Supplies a Retrofit to Dagger from three inputs: a base URL, an OkHttpClient and an okhttp3
 * Interceptor. Unlike the two-input Retrofit factories here, it also passes the interceptor to the
 * companion, which receives it as dhAuthInterceptor.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.net.URL;


import retrofit2.Retrofit;


import okhttp3.Interceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_RetrofitDhAggregator$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider<URL> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Read last of the three on every get(), so it is not touched if the URL or client provider
   * throws first.
   */
  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_Companion_RetrofitDhAggregator$implementation_retrofitFactory(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Interceptor> interceptorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitDhAggregator$implementation_retrofit(baseUrlProvider.get(), clientProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_Companion_RetrofitDhAggregator$implementation_retrofitFactory create(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_Companion_RetrofitDhAggregator$implementation_retrofitFactory(baseUrlProvider, clientProvider, interceptorProvider);
  }

  /**
   * Shared by get() and by callers holding all three values. A null from the companion method
   * becomes a NullPointerException through Preconditions.checkNotNullFromProvides instead of being
   * returned.
   */
  public static Retrofit retrofitDhAggregator$implementation_retrofit(URL baseUrl,
      OkHttpClient client, Interceptor dhAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.retrofitDhAggregator$implementation_retrofit(baseUrl, client, dhAuthInterceptor));
  }
}
