/*
 * Builds RetrofitHsDeviceGateway objects for Dagger: get asks the stored provider for a
 * VelrerexDeviceService at call time and passes it to newInstance, so whether gateways share one
 * service depends on that provider's scope.
 */
package com.velrerex.net.device;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsDeviceGateway_Factory implements Factory<RetrofitHsDeviceGateway> {
  private final Provider<VelrerexDeviceService> serviceProvider;

  public RetrofitHsDeviceGateway_Factory(
      Provider<VelrerexDeviceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsDeviceGateway get() {
    // Each get constructs a new gateway, because newInstance calls the constructor; this factory
    // caches nothing.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsDeviceGateway_Factory create(
      Provider<VelrerexDeviceService> serviceProvider) {
    return new RetrofitHsDeviceGateway_Factory(serviceProvider);
  }

  public static RetrofitHsDeviceGateway newInstance(VelrerexDeviceService service) {
    return new RetrofitHsDeviceGateway(service);
  }
}
