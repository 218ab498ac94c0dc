/*
 * Logs rewards events through logEvent with the given HungerEvent sink. Home events carry home
 * screen names, the point count and the bottom_nav module type. Checkout events carry checkout
 * screen names with shop id and type. The redeem and remove events also carry a discountDetails
 * pair from buildDiscountDetails.
 */
package app.rewards.ui

import events.HungerEvent
import events.logEvent

class RewardsAnalytics(private val genericEventInterface: HungerEvent) {

    fun trackPointsShown(rewardsPoints: Int) {
        logEvent(
            genericEventInterface,
            "rewards_point_shown",
            "screenName" to "home",
            "screenType" to "home",
            "rewardsPoints" to rewardsPoints,
            "moduleType" to "bottom_nav"
        )
    }

    /**
     * Same parameters as trackPointsShown; only the event name differs.
     */
    fun trackPointsClicked(rewardsPoints: Int) {
        logEvent(
            genericEventInterface,
            "rewards_point_clicked",
            "screenName" to "home",
            "screenType" to "home",
            "rewardsPoints" to rewardsPoints,
            "moduleType" to "bottom_nav"
        )
    }

    fun trackRedeemClicked(discountId: String, discountAmount: String, shopId: String, shopType: String) {
        logEvent(
            genericEventInterface,
            "rewards_redeem_clicked",
            buildDiscountDetails(discountId, discountAmount),
            "screenName" to "checkout",
            "screenType" to "checkout",
            "shopId" to shopId,
            "shopType" to shopType
        )
    }

    fun trackRemoveClicked(discountId: String, discountAmount: String, shopId: String, shopType: String) {
        logEvent(
            genericEventInterface,
            "rewards_remove_clicked",
            buildDiscountDetails(discountId, discountAmount),
            "screenName" to "checkout",
            "screenType" to "checkout",
            "shopId" to shopId,
            "shopType" to shopType
        )
    }

    /**
     * rewardsOffers is logged as one string under rewardsOffersList, with no formatting done here.
     */
    fun trackOffersLoaded(rewardsOffers: String, shopId: String, shopType: String) {
        logEvent(
            genericEventInterface,
            "rewards_offers_loaded",
            "rewardsOffersList" to rewardsOffers,
            "screenName" to "checkout",
            "screenType" to "checkout",
            "shopId" to shopId,
            "shopType" to shopType
        )
    }

    companion object {
        /**
         * Prefixes the id with 0: and the amount with 1:, separated by " ; ". For example, id D1
         * and amount 5.00 give the pair discountDetails to "0:D1 ; 1:5.00".
         */
        fun buildDiscountDetails(discountId: String, discountAmount: String): Pair<String, String> {
            return "discountDetails" to "0:$discountId ; 1:$discountAmount"
        }
    }
}
