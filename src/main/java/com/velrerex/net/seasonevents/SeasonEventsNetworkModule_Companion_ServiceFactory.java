package com.velrerex.net.seasonevents;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Retrofit is fetched again on every get(), and this class caches no service between calls.
 */
public final class SeasonEventsNetworkModule_Companion_ServiceFactory implements
    c_2<VelrerexSeasonEventsService> {
  private final a_2<Retrofit> retrofitProvider;

  public SeasonEventsNetworkModule_Companion_ServiceFactory(
      a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexSeasonEventsService get() {
    return service(retrofitProvider.get());
  }

  public static SeasonEventsNetworkModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new SeasonEventsNetworkModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The service comes from SeasonEventsNetworkModule.Companion and passes through e_2.e before it
   * is returned, so both paths share that step.
   */
  public static VelrerexSeasonEventsService service(Retrofit retrofit) {
    return e_2.e(SeasonEventsNetworkModule.Companion.service(retrofit));
  }
}
