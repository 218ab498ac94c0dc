/*
 * Retrofit endpoints for device-intelligence reports; the leading slash makes each path resolve
 * from the host root, dropping any path in the base URL.
 */
package com.velrerex.net.fraud

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST


interface HsFraudService {

    @POST("/fraud/api/v1/device-intelligence/alvotia")
    fun deviceIntelligenceAlvotia(@Header("installation-id") installationId: String): Completable

    @POST("/fraud/api/v1/device-intelligence/shield")
    fun deviceIntelligenceShield(@Body request: ShieldRequest): Completable
}
