package com.velrerex.net.coupon;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * The coupon service comes from CouponModule.Companion, using whatever Retrofit the provider
 * returns at get() time; each call repeats that lookup.
 */
public final class CouponModule_Companion_ServiceFactory implements c_2<VelrerexCouponService> {
  private final a_2<Retrofit> retrofitProvider;

  public CouponModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexCouponService get() {
    return service(retrofitProvider.get());
  }

  public static CouponModule_Companion_ServiceFactory create(a_2<Retrofit> retrofitProvider) {
    return new CouponModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static VelrerexCouponService service(Retrofit retrofit) {
    return e_2.e(CouponModule.Companion.service(retrofit));
  }
}
