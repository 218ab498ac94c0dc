/*
 * Dagger module for coupons: it binds the Retrofit gateway as the CouponGateway and builds the
 * coupon service from the Retrofit instance qualified by HsNet.
 */
package com.velrerex.net.coupon

import com.velrerex.net.HsNet
import coupon.CouponGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class CouponModule {
    @Binds
    abstract fun gateway(gateway: RetrofitHsCouponGateway): CouponGateway

    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit): VelrerexCouponService =
            retrofit.create(VelrerexCouponService::class.java)
    }
}
