package com.velrerex.net.coupon;

import r41.c_2;

import y71.a_2;

/**
 * Each get() builds a new RetrofitHsCouponGateway from the current provider value; newInstance can
 * be called directly when a service is already at hand.
 */
public final class RetrofitHsCouponGateway_Factory implements c_2<RetrofitHsCouponGateway> {
  private final a_2<VelrerexCouponService> serviceProvider;

  public RetrofitHsCouponGateway_Factory(a_2<VelrerexCouponService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsCouponGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsCouponGateway_Factory create(
      a_2<VelrerexCouponService> serviceProvider) {
    return new RetrofitHsCouponGateway_Factory(serviceProvider);
  }

  public static RetrofitHsCouponGateway newInstance(VelrerexCouponService service) {
    return new RetrofitHsCouponGateway(service);
  }
}
