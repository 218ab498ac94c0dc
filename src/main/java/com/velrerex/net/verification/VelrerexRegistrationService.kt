package com.velrerex.net.verification

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Phone number registration: register sends the number and device and has a code sent to it;
 * the device can then ask for the code again by SMS or by a call, or drop its registration.
 */
interface VelrerexRegistrationService {

    @POST("verification/register")
    fun register(
        @Header("X-Recaptcha-Token") recaptchaToken: String,
        @Body body: HsVerificationRegister
    ): Single<HsVerificationRegistrationResult>

    @HTTP(method = "DELETE", path = "verification/register", hasBody = true)
    fun unregister(@Body body: HsVerificationId): Completable

    @POST("verification/retry_call")
    fun retryCall(
        @Header("X-Recaptcha-Token") recaptchaToken: String,
        @Body body: HsVerificationId
    ): Completable

    @POST("verification/resend_sms")
    fun resendSms(
        @Header("X-Recaptcha-Token") recaptchaToken: String,
        @Body body: HsVerificationId
    ): Completable
}
