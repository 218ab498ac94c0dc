/*
 * Gives the app the rewards calls, routing each one through the same two steps. First, the gateway
 * call is passed as a lambda to TokenAuthenticator.authenticate, so the authenticator decides when
 * the request is made instead of getting a Single that was already built. Second, the Single it
 * returns is chained through logOnError with the shared logger. Callers get the same result types
 * as RewardsApi.
 */
package rewards

import com.velrerex.net.rewards.GameProfile
import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError as logErrors

class RewardsRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: RewardsApi,
    private val logger: Logger
) {

    fun getPotentialRewardPoints(
        orderTotal: String,
        vendorId: String,
        vertical: String,
        orderId: String?,
        orderTimestamp: Long?
    ): Single<RewardPointsSummary> {
        // The arguments are forwarded unchanged, including the nullable orderId and
        // orderTimestamp.
        return authenticator.authenticate { gateway.getPotentialRewardPoints(orderTotal, vendorId, vertical, orderId, orderTimestamp) }.logErrors(logger)
    }

    fun getUserRewardPoints(): Single<RewardPointsSummary> {
        return authenticator.authenticate { gateway.getUserRewardPoints() }.logErrors(logger)
    }

    /**
     * The name differs from the gateway's getUserLoyaltyDiscounts, and orderTotal may be null.
     */
    fun getLoyaltyDiscounts(orderTotal: String?, vendorId: String): Single<List<UserLoyaltyDiscount>> {
        return authenticator.authenticate { gateway.getUserLoyaltyDiscounts(orderTotal, vendorId) }.logErrors(logger)
    }

    fun getGameBanner(gameId: String): Single<RewardsGameBanner> {
        return authenticator.authenticate { gateway.getGameBanner(gameId) }.logErrors(logger)
    }

    fun getGameProfile(gameId: String): Single<GameProfile> {
        return authenticator.authenticate { gateway.getGameProfile(gameId) }.logErrors(logger)
    }

    fun getHowItWorks(): Single<List<HowItWorksItem>> {
        return authenticator.authenticate { gateway.getHowItWorks() }.logErrors(logger)
    }
}
