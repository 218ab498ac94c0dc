/*
 * Supplies DhAggregatorService to Dagger by taking a Retrofit from its provider and passing it to
 * NetworkModule.Companion, which builds the service. If the companion returns null, the
 * Preconditions check throws a NullPointerException instead of handing null to the injection site.
 */
package com.velrerex.net;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class NetworkModule_Companion_DhAggregatorService$implementation_retrofitFactory implements Factory<DhAggregatorService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_DhAggregatorService$implementation_retrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DhAggregatorService get() {
    // The Retrofit is fetched on each call, so the service is built from whichever Retrofit the
    // provider returns at that moment.
    return dhAggregatorService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_DhAggregatorService$implementation_retrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_DhAggregatorService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * Static entry used by get() and by callers holding a Retrofit. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static DhAggregatorService dhAggregatorService$implementation_retrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.dhAggregatorService$implementation_retrofit(retrofit));
  }
}
