/*
 * Supplies a Retrofit to Dagger, built by
 * NetworkModule.Companion.retrofitPf$implementation_retrofit from a base URL and an OkHttpClient.
 * get() reads both providers each time it runs and funnels them through the same static method
 * that callers can use directly.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.net.URL;


import retrofit2.Retrofit;


import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_RetrofitPf$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider<URL> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_Companion_RetrofitPf$implementation_retrofitFactory(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitPf$implementation_retrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_Companion_RetrofitPf$implementation_retrofitFactory create(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_Companion_RetrofitPf$implementation_retrofitFactory(baseUrlProvider, clientProvider);
  }

  public static Retrofit retrofitPf$implementation_retrofit(URL baseUrl, OkHttpClient client) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException on null, so callers never
    // receive a null Retrofit from this path.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.retrofitPf$implementation_retrofit(baseUrl, client));
  }
}
