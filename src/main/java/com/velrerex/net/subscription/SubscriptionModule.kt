/*
 * Dagger module for the subscription layer: requests for SubscriptionApi are satisfied by
 * RetrofitHsSubscriptionGateway.
 */
package com.velrerex.net.subscription

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import subscription.model.SubscriptionApi

@Module
abstract class SubscriptionModule {
    @Binds
    abstract fun gateway(gateway: RetrofitHsSubscriptionGateway): SubscriptionApi

    @Module
    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit): VelreRexSubscriptionService =
            retrofit.create(VelreRexSubscriptionService::class.java)
    }
}
