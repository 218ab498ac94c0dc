package com.velrerex.net.joker

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HsJokerService {

    /**
     * Fetches the single offer for a location and joker version.
     */
    @GET("/joker/api/v1/offer")
    fun offer(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("joker_version") jokerVersion: String
    ): Single<JsonApiDocument<JsonApiResource<HsJokerOfferAttributes>>>


    /**
     * Lists the vendors for an offer id, using the same location and version.
     */
    @GET("/joker/api/v1/offer/{offer_id}/vendors")
    fun vendors(
        @Path("offer_id") offerId: Int,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("joker_version") jokerVersion: String
    ): Single<JsonApiDocument<List<JsonApiResource<HsJokerVendorAttributes>>>>
}
