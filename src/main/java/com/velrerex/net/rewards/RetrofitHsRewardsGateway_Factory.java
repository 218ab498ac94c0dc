package com.velrerex.net.rewards;

import r41.c_2;

import y71.a_2;

/**
 * Every get() returns a new gateway around the provider's service. Nothing is cached between
 * calls.
 */
public final class RetrofitHsRewardsGateway_Factory implements c_2<RetrofitHsRewardsGateway> {
  private final a_2<HsRewardsService> serviceProvider;

  public RetrofitHsRewardsGateway_Factory(a_2<HsRewardsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsRewardsGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsRewardsGateway_Factory create(
      a_2<HsRewardsService> serviceProvider) {
    return new RetrofitHsRewardsGateway_Factory(serviceProvider);
  }

  /**
   * This is the only gateway constructor call, used by get() and by direct callers.
   */
  public static RetrofitHsRewardsGateway newInstance(HsRewardsService service) {
    return new RetrofitHsRewardsGateway(service);
  }
}
