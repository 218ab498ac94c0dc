/*
 * Provides RetrofitHsJokerGateway objects: get resolves HsJokerService through the stored provider
 * at call time, then newInstance constructs a fresh gateway around it.
 */
package com.velrerex.net.joker;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsJokerGateway_Factory implements Factory<RetrofitHsJokerGateway> {
  private final Provider<HsJokerService> serviceProvider;

  /**
   * The provider is stored rather than resolved, so building the factory does not create the
   * service.
   */
  public RetrofitHsJokerGateway_Factory(Provider<HsJokerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsJokerGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsJokerGateway_Factory create(Provider<HsJokerService> serviceProvider) {
    return new RetrofitHsJokerGateway_Factory(serviceProvider);
  }

  public static RetrofitHsJokerGateway newInstance(HsJokerService service) {
    return new RetrofitHsJokerGateway(service);
  }
}
