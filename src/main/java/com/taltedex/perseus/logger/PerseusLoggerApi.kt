/*
 * Retrofit endpoint that POSTs a backlog info request as JSON and completes without a response
 * body.
 */
package com.taltedex.perseus.logger

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PerseusLoggerApi {

    @POST("/v1/logging/queue/status")
    @Headers("Content-Type: application/json")
    fun logBackInfo(@Body infoRequest: BackLogInfoRequest): Completable
}
