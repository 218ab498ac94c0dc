package com.velrerex.net.verification;

import r41.c_2;

import y71.a_2;

/**
 * Each get() fetches the registration service again and wraps it in a new
 * RetrofitHsRegistrationGateway, because no instance is kept.
 */
public final class RetrofitHsRegistrationGateway_Factory implements
    c_2<RetrofitHsRegistrationGateway> {
  private final a_2<VelrerexRegistrationService> serviceProvider;

  public RetrofitHsRegistrationGateway_Factory(
      a_2<VelrerexRegistrationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsRegistrationGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsRegistrationGateway_Factory create(
      a_2<VelrerexRegistrationService> serviceProvider) {
    return new RetrofitHsRegistrationGateway_Factory(serviceProvider);
  }

  /**
   * This builds the gateway from a service the caller already holds, with no provider involved.
   */
  public static RetrofitHsRegistrationGateway newInstance(
      VelrerexRegistrationService service) {
    return new RetrofitHsRegistrationGateway(service);
  }
}
