package com.velrerex.net.subscription;

import r41.c_2;

import y71.a_2;

/**
 * No gateway is kept here, so every get() fetches the subscription service again and returns a new
 * RetrofitHsSubscriptionGateway.
 */
public final class RetrofitHsSubscriptionGateway_Factory implements
    c_2<RetrofitHsSubscriptionGateway> {
  private final a_2<VelreRexSubscriptionService> subscriptionServiceProvider;

  public RetrofitHsSubscriptionGateway_Factory(
      a_2<VelreRexSubscriptionService> subscriptionServiceProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  @Override
  public RetrofitHsSubscriptionGateway get() {
    return newInstance(subscriptionServiceProvider.get());
  }

  public static RetrofitHsSubscriptionGateway_Factory create(
      a_2<VelreRexSubscriptionService> subscriptionServiceProvider) {
    return new RetrofitHsSubscriptionGateway_Factory(subscriptionServiceProvider);
  }

  /**
   * This is the static path for a caller that already holds the service and wants to skip the
   * provider.
   */
  public static RetrofitHsSubscriptionGateway newInstance(
      VelreRexSubscriptionService subscriptionService) {
    return new RetrofitHsSubscriptionGateway(subscriptionService);
  }
}
