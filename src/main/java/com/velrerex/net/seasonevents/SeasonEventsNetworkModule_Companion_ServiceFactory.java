/*
 * Produces a VelrerexSeasonEventsService for Dagger from a Retrofit instance. get() takes Retrofit
 * from the provider and passes it to the static service method, which delegates to
 * SeasonEventsNetworkModule.Companion.service.
 */
package com.velrerex.net.seasonevents;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class SeasonEventsNetworkModule_Companion_ServiceFactory implements
    Factory<VelrerexSeasonEventsService> {
  private final Provider<Retrofit> retrofitProvider;

  public SeasonEventsNetworkModule_Companion_ServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexSeasonEventsService get() {
    // Nothing is cached, so every call fetches Retrofit again and asks the module for a new
    // service. A null from the module ends in a NullPointerException rather than a null result.
    return service(retrofitProvider.get());
  }

  public static SeasonEventsNetworkModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SeasonEventsNetworkModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The service comes from SeasonEventsNetworkModule.Companion and passes through Preconditions.checkNotNullFromProvides before it
   * is returned, so both paths share that step.
   */
  public static VelrerexSeasonEventsService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SeasonEventsNetworkModule.Companion.service(retrofit));
  }
}
