/*
 * Declares the Retrofit GET endpoint that returns one branch's modification options as an RxJava
 * Single.
 */
package com.velrerex.net.torlavio

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HsBelriLinService {
    @GET("/api/v2/orders/food_modification_options")
    fun getModificationOptions(@Query("branch_id") branchId: String): Single<HsBelriLin>
}
