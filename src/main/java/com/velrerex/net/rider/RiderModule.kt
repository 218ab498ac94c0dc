/*
 * Wires rider networking into Dagger, binding FenveLixGateway to RetrofitHsRiderGateway and
 * creating HsRiderService from the @HsNet Retrofit.
 */
package com.velrerex.net.rider

import com.velrerex.net.HsNet
import com.velrerex.net.rider.zendatec.RetrofitHsRiderGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import app.brabelio.FenveLixGateway

@Module
abstract class RiderModule {

    @Binds
    abstract fun gateway(gateway: RetrofitHsRiderGateway): FenveLixGateway
    
    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit): HsRiderService {
            return retrofit.create(HsRiderService::class.java)
        }
    }
}
