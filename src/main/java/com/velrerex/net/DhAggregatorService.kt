/*
 * Retrofit interface with two endpoints that return RxJava Singles: a GET for categories built
 * from three query parameters, and a POST whose HsBannerRequest body is serialized by Retrofit's
 * converter.
 */
package com.velrerex.net

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query


interface DhAggregatorService {

    /**
     * Retrofit sends isSynetor as the query text true or false.
     */
    @GET("productapiservice/v2/categories")
    fun categories(
        @Query("global_entity_id") globalEntityId: String,
        @Query("vendor_id") vendorId: String,
        @Query("is_synetor") isSynetor: Boolean
    ): Single<HsCategoriesResponse>

    @POST("productapiservice/banners")
    fun banners(@Body body: HsBannerRequest): Single<HsBannerResponse>
}
