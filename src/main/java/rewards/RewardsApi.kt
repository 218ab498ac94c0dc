/*
 * Declares the rewards backend calls, each returning an RxJava Single that emits one result or one
 * error. RewardsRepository wraps every method here, so a new call added here also needs a wrapper
 * there.
 */
package rewards

import com.velrerex.net.rewards.GameProfile
import io.reactivex.Single


interface RewardsApi {

    /**
     * orderId and orderTimestamp may be null, and only orderTotal is passed as a string.
     */
    fun getPotentialRewardPoints(
            orderTotal: String,
            vendorId: String,
            vertical: String,
            orderId: String?,
            orderTimestamp: Long?
    ): Single<RewardPointsSummary>

    fun getUserRewardPoints(): Single<RewardPointsSummary>

    fun getUserLoyaltyDiscounts(
        orderTotal: String?,
        vendorId: String
    ): Single<List<UserLoyaltyDiscount>>

    fun getGameBanner(gameId: String): Single<RewardsGameBanner>

    fun getGameProfile(gameId: String): Single<GameProfile>

    fun getHowItWorks(): Single<List<HowItWorksItem>>
}
