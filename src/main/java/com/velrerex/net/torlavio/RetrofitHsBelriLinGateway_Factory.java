/*
 * Produces RetrofitHsBelriLinGateway objects for Dagger: get resolves an HsBelriLinService from
 * the stored provider on each call and hands it to newInstance, which constructs the gateway.
 */
package com.velrerex.net.torlavio;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsBelriLinGateway_Factory implements Factory<RetrofitHsBelriLinGateway> {
  private final Provider<HsBelriLinService> serviceProvider;

  public RetrofitHsBelriLinGateway_Factory(
      Provider<HsBelriLinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsBelriLinGateway get() {
    // A new gateway comes back on every get, since newInstance always calls the constructor.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsBelriLinGateway_Factory create(
      Provider<HsBelriLinService> serviceProvider) {
    return new RetrofitHsBelriLinGateway_Factory(serviceProvider);
  }

  public static RetrofitHsBelriLinGateway newInstance(
      HsBelriLinService service) {
    return new RetrofitHsBelriLinGateway(service);
  }
}
