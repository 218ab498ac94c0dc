/*
 * Dagger wiring that binds RetrofitHsRiderGateway as the RiderGateway. It builds HsRiderService
 * from the @HsNet-qualified Retrofit, so the gateway's service uses that Retrofit's configuration.
 */
package com.velrerex.net.zendatec

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import n00.RiderGateway
import retrofit2.Retrofit

@Module
abstract class RiderModule {

    @Binds
    abstract fun gateway(gateway: RetrofitHsRiderGateway): RiderGateway

    @Module
    companion object {

        @Provides
        fun service(@HsNet retrofit: Retrofit): HsRiderService {
            return retrofit.create(HsRiderService::class.java)
        }

    }

}
