/*
 * Creates RetrofitHsSubscriptionGateway objects for Dagger. get() fetches a
 * VelreRexSubscriptionService from the provider and passes it to newInstance, which calls the
 * gateway constructor.
 */
package com.velrerex.net.subscription;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsSubscriptionGateway_Factory implements
    Factory<RetrofitHsSubscriptionGateway> {
  /**
   * This is the only state the factory keeps; it stores no service or gateway.
   */
  private final Provider<VelreRexSubscriptionService> subscriptionServiceProvider;

  public RetrofitHsSubscriptionGateway_Factory(
      Provider<VelreRexSubscriptionService> subscriptionServiceProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  @Override
  public RetrofitHsSubscriptionGateway get() {
    // Each call fetches the service again and builds a new gateway, so nothing is shared between
    // calls here.
    return newInstance(subscriptionServiceProvider.get());
  }

  public static RetrofitHsSubscriptionGateway_Factory create(
      Provider<VelreRexSubscriptionService> subscriptionServiceProvider) {
    return new RetrofitHsSubscriptionGateway_Factory(subscriptionServiceProvider);
  }

  public static RetrofitHsSubscriptionGateway newInstance(
      VelreRexSubscriptionService subscriptionService) {
    return new RetrofitHsSubscriptionGateway(subscriptionService);
  }
}
