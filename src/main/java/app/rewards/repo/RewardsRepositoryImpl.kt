/*
 * Maps the app's RewardsRepository onto the rewards-module repository, imported as
 * RewardsRepository2, and onto HsVendorApi. Each call is forwarded and the delegate's Single is
 * returned unchanged, with no scheduler transformer added here. Integer game ids are turned into
 * strings, and string vendor ids are turned into integers.
 */
package app.rewards.repo

import io.reactivex.Single
import com.velrerex.net.rewards.GameProfile
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.Vendor2
import rewards.RewardPointsSummary
import rewards.RewardsGameBanner
import rewards.RewardsRepository as RewardsRepository2
import rewards.UserLoyaltyDiscount

class RewardsRepositoryImpl(
     private val rewardsApi: RewardsRepository2,
    private val hsVendorApi: HsVendorApi
) : RewardsRepository {

    override fun getUserRewardPoints(): Single<RewardPointsSummary> {
        return rewardsApi.getUserRewardPoints()
    }

    override fun getGame(gameId: Int): Single<RewardsGameBanner> {
        // gameId is sent as its decimal string, so 42 becomes "42".
        return rewardsApi.getGameBanner(gameId.toString())
    }

    override fun getGameProfile(gameId: Int): Single<GameProfile> {
        return rewardsApi.getGameProfile(gameId.toString())
    }

    override fun getOrderRewardOffers(
        orderTotal: String,
        vendorId: String,
        vertical: String
    ): Single<List<UserLoyaltyDiscount>> {
        return rewardsApi.getLoyaltyDiscounts(orderTotal, vendorId)
    }

    override fun getPotentialRewardPoints(
        orderTotal: String,
        vendorId: String,
        vertical: String,
        orderId: String?,
        orderTimestamp: Long?
    ): Single<RewardPointsSummary> {
        return rewardsApi.getPotentialRewardPoints(
            orderTotal,
            vendorId,
            vertical,
            orderId,
            orderTimestamp
        )
    }

    override fun getVendor(vendorId: String, geographicLocation: GeographicLocation): Single<Vendor2> {
        // vendorId must parse as a decimal Int. Otherwise toInt throws NumberFormatException
        // directly from getVendor, before any Single exists, so the caller gets a thrown exception
        // rather than an onError.
        return hsVendorApi.getVendor(vendorId.toInt(), geographicLocation)
    }
}
