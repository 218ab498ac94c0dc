package com.taltedex.perseus

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The collector that takes batches of hits; each hit is a flat map of parameter to value. */
interface PerseusHitsApi {
    @POST("/v1/hits/batch")
    @Headers("Content-Type: application/json")
    fun sendHits(@Body batch: PerseusHitsBatch): Call<ResponseBody>
}

/** The body of one upload: {"hits": [ {parameter: value, ...}, ... ]}. */
class PerseusHitsBatch(val hits: List<Map<String, String>>)
