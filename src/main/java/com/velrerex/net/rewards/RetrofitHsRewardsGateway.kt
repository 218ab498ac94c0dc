package com.velrerex.net.rewards

import jsonapi.toResourceObject
import rewards.HowItWorksItem
import rewards.RewardPointsSummary
import rewards.RewardsApi
import rewards.RewardsGameBanner
import rewards.UserLoyaltyDiscount
import z51.w_2

/**
 * Maps HsRewardsService responses onto the RewardsApi domain types, so callers never see the
 * JSON:API classes.
 */
class RetrofitHsRewardsGateway(private val service: HsRewardsService) : RewardsApi {

    override fun getUserRewardPoints(): w_2<RewardPointsSummary> {
        return service.getTotalRewardPoints()
            .C {
                // A missing rp becomes 0 points rather than null, so the summary always carries a
                // number.
                RewardPointsSummary(
                    it.rp?.toInt() ?: 0,
                    it.caption
                )
            }
    }

    override fun getUserLoyaltyDiscounts(orderTotal: String?, vendorId: String): w_2<List<UserLoyaltyDiscount>> {
        return service.getLoyaltyDiscounts(orderTotal, vendorId)
            .C { hsLoyaltyDiscounts ->
                hsLoyaltyDiscounts.map {
                    // The id comes from the JSON:API resource object, not from a field of the
                    // decoded item.
                    UserLoyaltyDiscount(
                        id = it.toResourceObject().id,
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

    override fun getGameBanner(gameId: String): w_2<RewardsGameBanner> {
        return service.getGameBanner(gameId).C { it.toDomain() }
    }

    override fun getPotentialRewardPoints(
        orderTotal: String,
        vendorId: String,
        vertical: String,
        orderId: String?,
        orderTimestamp: Long?
    ): w_2<RewardPointsSummary> {
        return service.getPotentialRewardPoints(
            orderTotal, vendorId, vertical, orderId, orderTimestamp
        ).C {
            // Only the points are passed here, so this summary is built without a caption.
            RewardPointsSummary(
                it.rp?.toInt() ?: 0
            )
        }
    }

    override fun getHowItWorks(): w_2<List<HowItWorksItem>> {
        // This reads the same endpoint as getUserRewardPoints and keeps only the how-it-works part
        // of the response.
        return service.getTotalRewardPoints()
            .C { rewardPoints ->
                rewardPoints.how_it_works.items
                    ?.fold(mutableListOf()) { acc: MutableList<HowItWorksItem>, item: HowItWork ->
                        acc.add(
                            HowItWorksItem(
                                title = item.title,
                                description = item.description,
                                icon = item.icon
                            )
                        )
                        // The item order of the response is kept, and a null items list gives an
                        // empty list rather than null.
                        acc
                    } ?: emptyList()
            }
    }
}
