package rewards

import z51.w_2

interface RewardsApi {

    /**
     * orderId and orderTimestamp are optional, and orderTotal is passed as text.
     */
    fun getPotentialRewardPoints(
            orderTotal: String,
            vendorId: String,
            vertical: String,
            orderId: String?,
            orderTimestamp: Long?
    ): w_2<RewardPointsSummary>

    fun getUserRewardPoints(): w_2<RewardPointsSummary>

    /**
     * orderTotal may be null here, unlike in getPotentialRewardPoints.
     */
    fun getUserLoyaltyDiscounts(
        orderTotal: String?,
        vendorId: String
    ): w_2<List<UserLoyaltyDiscount>>

    fun getGameBanner(gameId: String): w_2<RewardsGameBanner>

    fun getHowItWorks(): w_2<List<HowItWorksItem>>
}
