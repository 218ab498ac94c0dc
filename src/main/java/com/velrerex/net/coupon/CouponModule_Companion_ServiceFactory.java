/*
 * Supplies VelrerexCouponService by taking a Retrofit from its provider and handing it to
 * CouponModule.Companion.service. The static service() method guards that call with
 * checkNotNullFromProvides, so a null service throws a NullPointerException here.
 */
package com.velrerex.net.coupon;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class CouponModule_Companion_ServiceFactory implements Factory<VelrerexCouponService> {
  private final Provider<Retrofit> retrofitProvider;

  public CouponModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexCouponService get() {
    return service(retrofitProvider.get());
  }

  public static CouponModule_Companion_ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CouponModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static VelrerexCouponService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CouponModule.Companion.service(retrofit));
  }
}
