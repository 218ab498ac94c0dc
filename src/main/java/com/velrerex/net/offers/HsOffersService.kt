/*
 * Declares a Retrofit call that fetches user offers for a branch as an RxJava Single, sending
 * every filter as a query parameter.
 */
package com.velrerex.net.offers

import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface HsOffersService {
    /**
     * Retrofit repeats reward_type[] once per rewardType element, so an empty list sends no
     * reward_type[] parameter.
     */
    @GET("/offer/api/v2/offers/user_offers")
    fun getUserOffers(
        @Query("branch_id") branchId: Int,
        @Query("delivery_option[]") deliveryOption: String,
        @Query("reward_type[]") rewardType: List<String>,
        @Query("customer_latitude") customerLatitude: String,
        @Query("customer_longitude") customerLongitude: String
    ): Single<HsUserOfferResponse>
}
