package app.rewards.repo

import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import rewards.RewardPointsSummary
import rewards.RewardsGameBanner
import rewards.UserLoyaltyDiscount
import z51.w_2

/**
 * Reward points, game banners, loyalty offers and vendor lookups, each returned as a w_2 of the
 * result.
 */
interface RewardsRepository {
    fun getUserRewardPoints(): w_2<RewardPointsSummary>
    fun getGame(gameId: Int): w_2<RewardsGameBanner>
    fun getOrderRewardOffers(
        orderTotal: String,
        vendorId: String,
        vertical: String
    ): w_2<List<UserLoyaltyDiscount>>

    /**
     * orderId and orderTimestamp are nullable and are passed through as given.
     */
    fun getPotentialRewardPoints(
        orderTotal: String,
        vendorId: String,
        vertical: String,
        orderId: String?,
        orderTimestamp: Long?
    ): w_2<RewardPointsSummary>
    /**
     * vendorId must be a decimal integer string.
     */
    fun getVendor(vendorId: String, geographicLocation: GeographicLocation): w_2<Vendor2>
}
