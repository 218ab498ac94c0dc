/*
 * Binds the Retrofit registration gateway as the VerificationGateway and creates the registration
 * service from the HsNet-qualified Retrofit instance.
 */
package com.velrerex.net.verification

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import verification.VerificationGateway

@Module
abstract class RegistrationModule {

    @Binds
    abstract fun gateway(gateway: RetrofitHsRegistrationGateway): VerificationGateway

    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit): VelrerexRegistrationService =
            retrofit.create(VelrerexRegistrationService::class.java)
    }
}
