/*
 * Declares the two Retrofit POST endpoints for verification. verify passes the recaptcha token as
 * a header, and both return the raw Response so callers inspect status codes themselves.
 */
package com.velrerex.net.verification

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface VelrerexVerificationService {

    @POST("verification/refresh")
    fun refresh(@Body request: HsRefresh): Single<Response<HsRefreshResult>>

    @POST("verification/verify")
    fun verify(@Header("X-Recaptcha-Token") recaptchaToken: String,
               @Body body: HsVerify): Single<Response<HsVerifyResult>>
}
