package com.velrerex.net.fraud;

import r41.c_2;

import y71.a_2;

public final class RetrofitHsFraudGateway_Factory implements c_2<RetrofitHsFraudGateway> {
  private final a_2<HsFraudService> fraudServiceProvider;

  public RetrofitHsFraudGateway_Factory(a_2<HsFraudService> fraudServiceProvider) {
    this.fraudServiceProvider = fraudServiceProvider;
  }

  /**
   * The service is fetched from the provider on every call, and each call yields a new gateway.
   */
  @Override
  public RetrofitHsFraudGateway get() {
    return newInstance(fraudServiceProvider.get());
  }

  public static RetrofitHsFraudGateway_Factory create(
      a_2<HsFraudService> fraudServiceProvider) {
    return new RetrofitHsFraudGateway_Factory(fraudServiceProvider);
  }

  /**
   * Builds the gateway straight from a service the caller already has.
   */
  public static RetrofitHsFraudGateway newInstance(HsFraudService fraudService) {
    return new RetrofitHsFraudGateway(fraudService);
  }
}
