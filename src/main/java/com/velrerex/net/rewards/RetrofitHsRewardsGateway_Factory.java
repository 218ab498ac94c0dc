/*
 * Creates a RetrofitHsRewardsGateway from an HsRewardsService supplied by its provider, returning
 * a new gateway on each get() call.
 */
package com.velrerex.net.rewards;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsRewardsGateway_Factory implements Factory<RetrofitHsRewardsGateway> {
  private final Provider<HsRewardsService> serviceProvider;

  public RetrofitHsRewardsGateway_Factory(Provider<HsRewardsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsRewardsGateway get() {
    // The provider is asked on every call, so the service is only built once a gateway is actually
    // requested.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsRewardsGateway_Factory create(
      Provider<HsRewardsService> serviceProvider) {
    return new RetrofitHsRewardsGateway_Factory(serviceProvider);
  }

  /**
   * Constructor path shared by get() and by callers that already hold a service; the argument is
   * not checked for null.
   */
  public static RetrofitHsRewardsGateway newInstance(HsRewardsService service) {
    return new RetrofitHsRewardsGateway(service);
  }
}
