/*
 * Dagger wiring for fraud calls: the companion creates HsFraudService from the Retrofit qualified
 * by HsNet, and RetrofitHsFraudGateway is supplied wherever DeviceIntelligenceGateway is injected.
 */
package com.velrerex.net.fraud

import app.device.DeviceIntelligenceGateway

import com.velrerex.net.HsNet

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class FraudModule {

    companion object {

        @Provides
        fun service(@HsNet retrofit: Retrofit): HsFraudService = retrofit.create(HsFraudService::class.java)
    }

    @Binds
    abstract fun gateway(gateway: RetrofitHsFraudGateway): DeviceIntelligenceGateway
}
