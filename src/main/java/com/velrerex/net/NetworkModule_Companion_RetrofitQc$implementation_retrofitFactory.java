/*
 * Supplies the shared Retrofit object through Dagger by reading a base URL and an OkHttpClient
 * from two providers and passing both to
 * NetworkModule.Companion.retrofitQc$implementation_retrofit. get() resolves both providers on
 * each call and routes through the static helper, so the injection path and direct callers share
 * one code path.
 */
package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import java.net.URL;


import retrofit2.Retrofit;



public final class NetworkModule_Companion_RetrofitQc$implementation_retrofitFactory implements Factory<Retrofit> {
  private final Provider<URL> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_Companion_RetrofitQc$implementation_retrofitFactory(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitQc$implementation_retrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_Companion_RetrofitQc$implementation_retrofitFactory create(
      Provider<URL> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_Companion_RetrofitQc$implementation_retrofitFactory(baseUrlProvider, clientProvider);
  }

  public static Retrofit retrofitQc$implementation_retrofit(URL baseUrl,
      OkHttpClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Retrofit never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.retrofitQc$implementation_retrofit(baseUrl, client));
  }
}
