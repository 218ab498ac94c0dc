package com.velrerex.net.rewards;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Builds the rewards service. The Retrofit provider is read on every get(), never in the
 * constructor.
 */
public final class RewardsModule_Companion_ServiceFactory implements c_2<HsRewardsService> {
  private final a_2<Retrofit> retrofitProvider;

  public RewardsModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsRewardsService get() {
    return service(retrofitProvider.get());
  }

  public static RewardsModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new RewardsModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * get() delegates here, so both paths build the service through this single method.
   */
  public static HsRewardsService service(Retrofit retrofit) {
    return e_2.e(RewardsModule.Companion.service(retrofit));
  }
}
