/*
 * Supplies HsRewardsService by calling RewardsModule.Companion.service with the Retrofit instance
 * from its provider, rejecting a null result.
 */
package com.velrerex.net.rewards;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class RewardsModule_Companion_ServiceFactory implements Factory<HsRewardsService> {
  private final Provider<Retrofit> retrofitProvider;

  public RewardsModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsRewardsService get() {
    // The Retrofit lookup and the module call both happen again on each call; this class keeps no
    // service.
    return service(retrofitProvider.get());
  }

  public static RewardsModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RewardsModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static HsRewardsService service(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here, so a missing rewards
    // service surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(RewardsModule.Companion.service(retrofit));
  }
}
