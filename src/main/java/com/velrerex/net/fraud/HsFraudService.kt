package com.velrerex.net.fraud

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import z51.b_2

interface HsFraudService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any base URL
     * path.
     */
    @POST("/fraud/api/v1/device-intelligence/alvotia")
    fun deviceIntelligenceAlvotia(@Header("installation-id") installationId: String): b_2

    @POST("/fraud/api/v1/device-intelligence/shield")
    fun deviceIntelligenceShield(@Body request: ShieldRequest): b_2
}
