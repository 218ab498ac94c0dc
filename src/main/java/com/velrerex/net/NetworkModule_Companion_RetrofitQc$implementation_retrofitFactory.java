package com.velrerex.net;

import java.net.URL;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

import zb1.z_2;

/**
 * Supplies the RetrofitQc Retrofit instance. Each get() reads the base URL and client providers
 * again and builds through NetworkModule.Companion.
 */
public final class NetworkModule_Companion_RetrofitQc$implementation_retrofitFactory implements c_2<Retrofit> {
  private final a_2<URL> baseUrlProvider;

  private final a_2<z_2> clientProvider;

  public NetworkModule_Companion_RetrofitQc$implementation_retrofitFactory(
      a_2<URL> baseUrlProvider, a_2<z_2> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitQc$implementation_retrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_Companion_RetrofitQc$implementation_retrofitFactory create(
      a_2<URL> baseUrlProvider, a_2<z_2> clientProvider) {
    return new NetworkModule_Companion_RetrofitQc$implementation_retrofitFactory(baseUrlProvider, clientProvider);
  }

  /**
   * Lets callers that already hold a URL and client build the same Retrofit without going through
   * the providers.
   */
  public static Retrofit retrofitQc$implementation_retrofit(URL baseUrl,
      z_2 client) {
    return e_2.e(NetworkModule.Companion.retrofitQc$implementation_retrofit(baseUrl, client));
  }
}
