/*
 * Wires payment dependencies for Dagger, binding PaymentGateway to RetrofitHsPaymentGateway and
 * providing VelrerexPaymentService.
 */
package com.velrerex.net.payment

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import app.payment4.PaymentGateway
import retrofit2.Retrofit

@Module
abstract class PaymentModule {

    @Binds
    abstract fun gateway(gateway: RetrofitHsPaymentGateway): PaymentGateway

    companion object {

        @Provides
        fun service(@HsNet retrofit: Retrofit): VelrerexPaymentService {
            return retrofit.create(VelrerexPaymentService::class.java)
        }
    }
}
