/*
 * Wraps an HsReferralService from its provider in a new RetrofitHsReferralGateway on each get()
 * call, keeping no instance itself.
 */
package com.velrerex.net.referral;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsReferralGateway_Factory implements Factory<RetrofitHsReferralGateway> {
  private final Provider<HsReferralService> serviceProvider;

  public RetrofitHsReferralGateway_Factory(Provider<HsReferralService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsReferralGateway get() {
    // The service is resolved at call time, so any scoping of the shared service is decided by the
    // provider, not by this factory.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsReferralGateway_Factory create(
      Provider<HsReferralService> serviceProvider) {
    return new RetrofitHsReferralGateway_Factory(serviceProvider);
  }

  /**
   * Builds the gateway directly from an already resolved service, without a provider and without a
   * null check.
   */
  public static RetrofitHsReferralGateway newInstance(HsReferralService service) {
    return new RetrofitHsReferralGateway(service);
  }
}
