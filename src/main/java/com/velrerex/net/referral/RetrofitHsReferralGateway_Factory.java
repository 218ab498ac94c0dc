package com.velrerex.net.referral;

import r41.c_2;

import y71.a_2;

/**
 * Every get() returns a new gateway around the provider's service. Nothing is cached between
 * calls.
 */
public final class RetrofitHsReferralGateway_Factory implements c_2<RetrofitHsReferralGateway> {
  private final a_2<HsReferralService> serviceProvider;

  public RetrofitHsReferralGateway_Factory(a_2<HsReferralService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsReferralGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsReferralGateway_Factory create(
      a_2<HsReferralService> serviceProvider) {
    return new RetrofitHsReferralGateway_Factory(serviceProvider);
  }

  /**
   * This is the only gateway constructor call, used by get() and by direct callers.
   */
  public static RetrofitHsReferralGateway newInstance(HsReferralService service) {
    return new RetrofitHsReferralGateway(service);
  }
}
