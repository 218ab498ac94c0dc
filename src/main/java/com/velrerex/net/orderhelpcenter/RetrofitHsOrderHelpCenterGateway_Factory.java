/*
 * Creates RetrofitHsOrderHelpCenterGateway objects for Dagger: get resolves
 * HsOrderHelpCenterService from the stored provider at call time and passes it to newInstance,
 * which builds a new gateway.
 */
package com.velrerex.net.orderhelpcenter;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsOrderHelpCenterGateway_Factory implements Factory<RetrofitHsOrderHelpCenterGateway> {
  private final Provider<HsOrderHelpCenterService> serviceProvider;

  public RetrofitHsOrderHelpCenterGateway_Factory(
      Provider<HsOrderHelpCenterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsOrderHelpCenterGateway get() {
    // A gateway is constructed on each get; nothing here keeps the previous one.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsOrderHelpCenterGateway_Factory create(
      Provider<HsOrderHelpCenterService> serviceProvider) {
    return new RetrofitHsOrderHelpCenterGateway_Factory(serviceProvider);
  }

  /**
   * Static and provider-free, so callers that already hold a service can build the gateway
   * directly.
   */
  public static RetrofitHsOrderHelpCenterGateway newInstance(HsOrderHelpCenterService service) {
    return new RetrofitHsOrderHelpCenterGateway(service);
  }
}
