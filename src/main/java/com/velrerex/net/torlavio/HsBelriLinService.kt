package com.velrerex.net.torlavio

import retrofit2.http.GET
import retrofit2.http.Query
import z51.w_2

interface HsBelriLinService {
    /**
     * The leading slash resolves this path from the base URL's host root.
     */
    @GET("/api/v2/orders/food_modification_options")
    fun getModificationOptions(@Query("branch_id") branchId: String): w_2<HsBelriLin>
}
