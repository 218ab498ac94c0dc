/*
 * Retrofit interface for the loyalty endpoints, each returning an RxJava Single with the parsed
 * response.
 */
package com.velrerex.net.rewards

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface HsRewardsService {

    /**
     * The leading slash resolves every path against the host root, dropping any path in the base
     * URL.
     */
    @GET("/api/v2/loyalty/customer_rp")
    fun getTotalRewardPoints(): Single<HsUserRewardPoints>

    /**
     * Order total travels as a string. A null orderId or orderTimestamp leaves its query parameter out.
     */
    @GET("/api/v1/loyalty/potential_rp")
    fun getPotentialRewardPoints(
        @Query("order_total") orderTotal: String,
        @Query("vendor_id") vendorId: String,
        @Query("vertical_key") vertical: String,
        @Query("order_id") orderId: String?,
        @Query("order_date") orderTimestamp: Long?
    ): Single<HsPotentialRewardPoints>


    /**
     * A null orderTotal drops order_total from the query, and vendorId is sent as branch_id.
     */
    @GET("/api/v1/loyalty/discounts/swimlane")
    fun getLoyaltyDiscounts(
        @Query("order_total") orderTotal: String?,
        @Query("branch_id") vendorId: String
    ): Single<List<HsUserLoyaltyDiscount>>

    /**
     * gameId fills the path segment; the banner and profile calls differ only in the final
     * segment.
     */
    @GET("/api/v1/loyalty/games/{gameId}/banner")
    fun getGameBanner(@Path("gameId") gameId: String): Single<GameBanner>

    @GET("/api/v1/loyalty/games/{gameId}/profile")
    fun getGameProfile(@Path("gameId") gameId: String): Single<GameProfile>
}
