package com.velrerex.net;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


/**
 * Supplies VelrerexService. The companion is called again on every get(), so reuse depends on
 * caching outside this factory.
 */
public final class NetworkModule_Companion_HsService$implementation_retrofitFactory implements Factory<VelrerexService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_HsService$implementation_retrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexService get() {
    return hsService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_HsService$implementation_retrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_HsService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * The Retrofit passed in sets the base URL for the service's calls. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static VelrerexService hsService$implementation_retrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.hsService$implementation_retrofit(retrofit));
  }
}
