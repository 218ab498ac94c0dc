/*
 * Dagger wiring for offers that binds OffersGateway to RetrofitHsOffersGateway and builds its
 * HsOffersService from the @HsNet Retrofit instance.
 */
package com.velrerex.net.offers

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import offers.OffersGateway
import retrofit2.Retrofit

@Module
abstract class OffersModule {
    @Binds abstract fun gateway(gateway: RetrofitHsOffersGateway): OffersGateway

    companion object {
        /**
         * Dagger may reuse the created service proxy instead of calling create for each injection.
         */
        @Reusable
        @Provides
        fun service(@HsNet retrofit: Retrofit): HsOffersService = retrofit.create(HsOffersService::class.java)

    }
}
