package com.velrerex.net.rewards

import te1.f_2
import te1.s_2
import te1.t_2
import z51.w_2

interface HsRewardsService {

    @f_2("/api/v2/loyalty/customer_rp")
    fun getTotalRewardPoints(): w_2<HsUserRewardPoints>

    /**
     * Order total travels as a string. Only orderTimestamp may be null.
     */
    @f_2("/api/v1/loyalty/potential_rp")
    fun getPotentialRewardPoints(
        @t_2("order_total") orderTotal: String,
        @t_2("vendor_id") vendorId: String,
        @t_2("vertical_key") vertical: String,
        @t_2("order_id") orderId: String,
        @t_2("order_date") orderTimestamp: Long?
    ): w_2<HsPotentialRewardPoints>


    /**
     * vendorId is sent here as branch_id, while getPotentialRewardPoints sends it as vendor_id.
     */
    @f_2("/api/v1/loyalty/discounts/swimlane")
    fun getLoyaltyDiscounts(
        @t_2("order_total") orderTotal: String,
        @t_2("branch_id") vendorId: String
    ): w_2<List<HsUserLoyaltyDiscount>>

    @f_2("/api/v1/loyalty/games/{gameId}/banner")
    fun getGameBanner(@s_2("gameId") gameId: String): w_2<GameBanner>
}
