/*
 * Wraps a VelrerexCouponService in a new RetrofitHsCouponGateway; get() resolves the provider each
 * call and delegates to newInstance, so nothing is reused by this factory.
 */
package com.velrerex.net.coupon;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsCouponGateway_Factory implements Factory<RetrofitHsCouponGateway> {
  private final Provider<VelrerexCouponService> serviceProvider;

  public RetrofitHsCouponGateway_Factory(Provider<VelrerexCouponService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsCouponGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsCouponGateway_Factory create(
      Provider<VelrerexCouponService> serviceProvider) {
    return new RetrofitHsCouponGateway_Factory(serviceProvider);
  }

  /**
   * Usable directly when the coupon service is already in hand.
   */
  public static RetrofitHsCouponGateway newInstance(VelrerexCouponService service) {
    return new RetrofitHsCouponGateway(service);
  }
}
