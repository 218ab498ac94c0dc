/*
 * Supplies RetrofitHsRiderGateway objects for Dagger. It takes an HsRiderService from its provider
 * and passes it to the gateway constructor through newInstance.
 */
package com.velrerex.net.rider.zendatec;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.net.rider.HsRiderService;



public final class RetrofitHsRiderGateway_Factory implements Factory<RetrofitHsRiderGateway> {
  private final Provider<HsRiderService> riderServiceProvider;

  public RetrofitHsRiderGateway_Factory(Provider<HsRiderService> riderServiceProvider) {
    this.riderServiceProvider = riderServiceProvider;
  }

  @Override
  public RetrofitHsRiderGateway get() {
    // The factory holds no instance, so every call fetches the service again and builds a new
    // gateway.
    return newInstance(riderServiceProvider.get());
  }

  public static RetrofitHsRiderGateway_Factory create(
      Provider<HsRiderService> riderServiceProvider) {
    return new RetrofitHsRiderGateway_Factory(riderServiceProvider);
  }

  public static RetrofitHsRiderGateway newInstance(HsRiderService riderService) {
    return new RetrofitHsRiderGateway(riderService);
  }
}
