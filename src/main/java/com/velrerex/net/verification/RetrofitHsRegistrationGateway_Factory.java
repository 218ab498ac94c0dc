/*
 * Creates RetrofitHsRegistrationGateway objects for Dagger. get() fetches a
 * VelrerexRegistrationService from the provider and passes it to newInstance, which calls the
 * gateway constructor.
 */
package com.velrerex.net.verification;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsRegistrationGateway_Factory implements
    Factory<RetrofitHsRegistrationGateway> {
  private final Provider<VelrerexRegistrationService> serviceProvider;

  public RetrofitHsRegistrationGateway_Factory(
      Provider<VelrerexRegistrationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsRegistrationGateway get() {
    // The factory holds only the provider, so each call fetches the service again and builds a new
    // gateway.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsRegistrationGateway_Factory create(
      Provider<VelrerexRegistrationService> serviceProvider) {
    return new RetrofitHsRegistrationGateway_Factory(serviceProvider);
  }

  public static RetrofitHsRegistrationGateway newInstance(
      VelrerexRegistrationService service) {
    return new RetrofitHsRegistrationGateway(service);
  }
}
