/*
 * Creates RetrofitHsUserGateway objects for Dagger. get() fetches a VelrerexUserService from the
 * provider and passes it to newInstance, which calls the gateway constructor.
 */
package com.velrerex.net.user;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsUserGateway_Factory implements Factory<RetrofitHsUserGateway> {
  private final Provider<VelrerexUserService> serviceProvider;

  public RetrofitHsUserGateway_Factory(Provider<VelrerexUserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsUserGateway get() {
    // The factory stores no gateway, so each call fetches the service again and builds a new one.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsUserGateway_Factory create(
      Provider<VelrerexUserService> serviceProvider) {
    return new RetrofitHsUserGateway_Factory(serviceProvider);
  }

  public static RetrofitHsUserGateway newInstance(VelrerexUserService service) {
    return new RetrofitHsUserGateway(service);
  }
}
