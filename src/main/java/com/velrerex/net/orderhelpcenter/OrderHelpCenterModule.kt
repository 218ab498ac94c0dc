/*
 * Dagger module wiring the order help center network layer: the service is built from the @HsNet
 * Retrofit, and the gateway and api interfaces are bound to their implementations.
 */
package com.velrerex.net.orderhelpcenter

import com.velrerex.domain.orderhelpcenter.OrderHelpCenterGateway
import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class OrderHelpCenterModule {
    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit) =
            retrofit.create(HsOrderHelpCenterService::class.java)
    }

    @Binds
    abstract fun gateway(gateway: RetrofitHsOrderHelpCenterGateway): OrderHelpCenterGateway

    @Binds
    abstract fun api(api: GatewayOrderHelpCenterApi): OrderHelpCenterApi
}
