/*
 * Adapts the rewards service's responses to the domain RewardsApi. Each method calls exactly one
 * service method and converts its result inside the returned Single, so a service error reaches
 * subscribers unchanged. getUserRewardPoints and getHowItWorks both read getTotalRewardPoints, so
 * each of them subscribes to its own call. getGameProfile is the only method that passes the
 * service's Single through without mapping.
 */
package com.velrerex.net.rewards

import rewards.HowItWorksItem
import rewards.RewardPointsSummary
import rewards.RewardsApi
import rewards.RewardsGameBanner
import rewards.UserLoyaltyDiscount
import io.reactivex.Single

/**
 * Holds no state besides the service, so one instance can serve any number of calls.
 */
class RetrofitHsRewardsGateway(private val service: HsRewardsService) : RewardsApi {

    /**
     * A null rp gives 0 points; otherwise rp is converted with toInt, and the caption is copied as
     * received.
     */
    override fun getUserRewardPoints(): Single<RewardPointsSummary> {
        return service.getTotalRewardPoints()
            .map {
                RewardPointsSummary(
                    it.rp?.toInt() ?: 0,
                    it.caption
                )
            }
    }

    /**
     * orderTotal may be null and is forwarded as is. Each decoded discount becomes one
     * UserLoyaltyDiscount in the same order, so an empty response gives an empty list. Several
     * fields are renamed on the way, for example expirationDate to expiration.
     */
    override fun getUserLoyaltyDiscounts(orderTotal: String?, vendorId: String): Single<List<UserLoyaltyDiscount>> {
        return service.getLoyaltyDiscounts(orderTotal, vendorId)
            .map { hsLoyaltyDiscounts ->
                hsLoyaltyDiscounts.map {
                    // The id comes from the JSON:API resource object (filled in by the
                    // converter), not from a field of the decoded attributes.
                    UserLoyaltyDiscount(
                        id = it.id,
                        rp = it.rp,
                        discount = it.discount,
                        discountCurrency = it.discountCurrency,
                        expiration = it.expirationDate,
                        mov = it.mov,
                        title = it.discountTitle,
                        detail = it.discountDetail,
                        action = it.discountAction,
                        checkoutDiscountTitle = it.checkoutDiscountTitle,
                        checkoutDiscountDetail = it.checkoutDiscountDetails
                    )
                }
            }
    }

    override fun getGameBanner(gameId: String): Single<RewardsGameBanner> {
        return service.getGameBanner(gameId).map { it.toDomain() }
    }

    override fun getGameProfile(gameId: String): Single<GameProfile> {
        return service.getGameProfile(gameId)
    }

    /**
     * orderId and orderTimestamp may be null and are forwarded unchanged.
     */
    override fun getPotentialRewardPoints(
        orderTotal: String,
        vendorId: String,
        vertical: String,
        orderId: String?,
        orderTimestamp: Long?
    ): Single<RewardPointsSummary> {
        return service.getPotentialRewardPoints(
            orderTotal, vendorId, vertical, orderId, orderTimestamp
        ).map {
            // Only the points are kept, with no caption; as above, a null rp gives 0.
            RewardPointsSummary(
                it.rp?.toInt() ?: 0
            )
        }
    }

    /**
     * A null items list gives an empty list. The fold appends one HowItWorksItem per item in
     * order, so three items give a three-element list.
     */
    override fun getHowItWorks(): Single<List<HowItWorksItem>> {
        return service.getTotalRewardPoints()
            .map { rewardPoints ->
                rewardPoints.how_it_works.items
                    ?.fold(mutableListOf()) { acc: MutableList<HowItWorksItem>, item: HowItWork ->
                        acc.add(
                            HowItWorksItem(
                                title = item.title,
                                description = item.description,
                                icon = item.icon
                            )
                        )
                        // Returning the same accumulator passes it on to the next item.
                        acc
                    } ?: emptyList()
            }
    }
}
