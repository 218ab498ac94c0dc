package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.net.app.VelrerexAppService;


import retrofit2.Retrofit;


/**
 * Supplies VelrerexAppService by handing the injected Retrofit to NetworkModule.Companion.
 */
public final class NetworkModule_Companion_AppService$implementation_retrofitFactory implements Factory<VelrerexAppService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_AppService$implementation_retrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexAppService get() {
    return appService$implementation_retrofit(retrofitProvider.get());
  }

  /**
   * The companion's service passes through Preconditions.checkNotNullFromProvides before it is returned. get() and
   * direct callers share this path.
   */
  public static VelrerexAppService appService$implementation_retrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.appService$implementation_retrofit(retrofit));
  }

  public static NetworkModule_Companion_AppService$implementation_retrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_AppService$implementation_retrofitFactory(retrofitProvider);
  }
}
