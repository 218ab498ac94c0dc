package com.velrerex.net;

import com.velrerex.net.app.VelrerexAppService;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

/**
 * Supplies VelrerexAppService by handing the injected Retrofit to NetworkModule.Companion.
 */
public final class NetworkModule_Companion_AppService$implementation_retrofitFactory implements Factory<VelrerexAppService> {
  private final Provider2<Retrofit> retrofitProvider;

  public NetworkModule_Companion_AppService$implementation_retrofitFactory(
      Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexAppService get() {
    return appService$implementation_retrofit(retrofitProvider.get());
  }

  /**
   * The companion's service passes through Providers.provide before it is returned. get() and
   * direct callers share this path.
   */
  public static VelrerexAppService appService$implementation_retrofit(Retrofit retrofit) {
    return Providers.provide(NetworkModule.Companion.appService$implementation_retrofit(retrofit));
  }

  public static NetworkModule_Companion_AppService$implementation_retrofitFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_AppService$implementation_retrofitFactory(retrofitProvider);
  }
}
