/*
 * Declares the rewards data calls: point totals, game banners and profiles by numeric id, loyalty
 * offers and potential points for an order, and vendor lookup. Each one returns a single RxJava
 * Single that delivers one value or an error.
 */
package app.rewards.repo

import io.reactivex.Single
import com.velrerex.net.rewards.GameProfile
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import rewards.RewardPointsSummary
import rewards.RewardsGameBanner
import rewards.UserLoyaltyDiscount

/**
 * Reward points, game banners, loyalty offers and vendor lookups, each returned as a Single of the
 * result.
 */
interface RewardsRepository {
    fun getUserRewardPoints(): Single<RewardPointsSummary>
    fun getGame(gameId: Int): Single<RewardsGameBanner>
    fun getGameProfile(gameId: Int): Single<GameProfile>
    fun getOrderRewardOffers(
        orderTotal: String,
        vendorId: String,
        vertical: String
    ): Single<List<UserLoyaltyDiscount>>

    /**
     * orderId and orderTimestamp may be null; orderTotal, vendorId and vertical are required.
     */
    fun getPotentialRewardPoints(
        orderTotal: String,
        vendorId: String,
        vertical: String,
        orderId: String?,
        orderTimestamp: Long?
    ): Single<RewardPointsSummary>
    fun getVendor(vendorId: String, geographicLocation: GeographicLocation): Single<Vendor2>
}
