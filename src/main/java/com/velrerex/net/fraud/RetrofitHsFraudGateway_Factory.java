/*
 * Creates RetrofitHsFraudGateway objects for Dagger: get resolves an HsFraudService from
 * fraudServiceProvider only when called and wraps it through newInstance, which gives a new
 * gateway each time.
 */
package com.velrerex.net.fraud;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsFraudGateway_Factory implements Factory<RetrofitHsFraudGateway> {
  private final Provider<HsFraudService> fraudServiceProvider;

  public RetrofitHsFraudGateway_Factory(Provider<HsFraudService> fraudServiceProvider) {
    this.fraudServiceProvider = fraudServiceProvider;
  }

  @Override
  public RetrofitHsFraudGateway get() {
    return newInstance(fraudServiceProvider.get());
  }

  public static RetrofitHsFraudGateway_Factory create(
      Provider<HsFraudService> fraudServiceProvider) {
    return new RetrofitHsFraudGateway_Factory(fraudServiceProvider);
  }

  /**
   * Takes an already built service, so a gateway can be made here without any provider.
   */
  public static RetrofitHsFraudGateway newInstance(HsFraudService fraudService) {
    return new RetrofitHsFraudGateway(fraudService);
  }
}
