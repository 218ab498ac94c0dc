/*
 * Provides the credit-card Retrofit service and an abstract binding from
 * RetrofitHsCreditCardGateway to TransactionEntryPointConfig.
 */
package com.velrerex.net.creditcard

import com.velrerex.net.HsNet
import payment.TransactionEntryPointConfig
import retrofit2.Retrofit

abstract class CreditCardModule {
    abstract fun gateway(gateway: RetrofitHsCreditCardGateway): TransactionEntryPointConfig

    companion object {
        fun service(
            @HsNet retrofit: Retrofit
        ): VelrerexCreditCardService {
            // Retrofit generates the service from the HsNet-qualified instance passed in.
            return retrofit.create(VelrerexCreditCardService::class.java)
        }
    }
}
