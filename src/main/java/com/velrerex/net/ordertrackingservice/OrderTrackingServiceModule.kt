/*
 * Dagger wiring that exposes the order tracking gateway, backed by a Retrofit-generated service.
 */
package com.velrerex.net.ordertrackingservice

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import ordertracking.OrderTrackingGateway
import retrofit2.Retrofit

@Module
abstract class OrderTrackingServiceModule {

    @Module
    companion object {

        @Provides
        fun service(@HsNet retrofit: Retrofit): HsOrderTrackingService =
            retrofit.create(HsOrderTrackingService::class.java)

    }

    @Binds
    abstract fun gateway(gateway: RetrofitHsOrderTrackingGateway): OrderTrackingGateway

}
