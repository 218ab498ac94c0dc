/*
 * Retrofit interface for the season events endpoints, implemented at runtime from its annotations.
 */
package com.velrerex.net.seasonevents

import com.velrerex.net.vendor.HsData
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * As an example, getEvents("en", 2, 20) requests /api/v1/events with lng=en, page[number]=2 and
 * page[size]=20 as query parameters.
 */
interface VelrerexSeasonEventsService {
    /**
     * Gets one page of season events.
     */
    @GET("/api/v1/events")
    fun getEvents(
        @Query("lng") language: String,
        @Query("page[number]") pageNumber: Int,
        @Query("page[size]") pageSize: Int
    ) : Single<HsData<List<HsSeasonEvent>>>

    /**
     * Posts the given HsPhoneNumber as the request body and completes without a result.
     */
    @POST("/api/v2/takeaway/feature_interest")
    fun uploadPhoneNumber(@Body phoneNumber: HsPhoneNumber) : Completable
}
