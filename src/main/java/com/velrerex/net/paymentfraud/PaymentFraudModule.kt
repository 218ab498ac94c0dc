/*
 * Dagger module that supplies a PaymentGateway backed by RetrofitPaymentFraudGateway, and a
 * PaymentFraudService created from the Retrofit instance qualified with PfNet.
 */
package com.velrerex.net.paymentfraud

import com.velrerex.net.PfNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import payment.PaymentGateway
import retrofit2.Retrofit

@Module
abstract class PaymentFraudModule {
    @Binds
    abstract fun gateway(gateway: RetrofitPaymentFraudGateway): PaymentGateway

    companion object {
        @Provides
        fun service(@PfNet retrofit: Retrofit): PaymentFraudService {
            return retrofit.create(PaymentFraudService::class.java)
        }
    }
}
