/*
 * Wires verification into Dagger: AuthService and UnauthorizedRecognizer are served by the two
 * Retrofit-based classes, and the verification service interface is built from the Retrofit
 * instance qualified with @HsNet.
 */
package com.velrerex.net.verification

import app.auth3.AuthService
import app.auth3.UnauthorizedRecognizer
import com.velrerex.net.HsNet
import com.velrerex.net.RetrofitUnauthorizedErrorRecognizer
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class VerificationModule {

    @Binds
    abstract fun gateway(gateway: RetrofitHsVerificationGateway): AuthService

    @Binds
    abstract fun recognizer(theRecognizer: RetrofitUnauthorizedErrorRecognizer): UnauthorizedRecognizer

    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit): VelrerexVerificationService =
            retrofit.create(VelrerexVerificationService::class.java)
    }
}
