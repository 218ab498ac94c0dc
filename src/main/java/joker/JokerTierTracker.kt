/*
 * Logs a joker_tier_shown event for the shop details screen. It combines the branch from a
 * Delivery with the tier achieved for a cart total and the offer manager's time figures.
 */
package joker

import analytics.AnalyticsTracker
import app.joker2.JokerOfferManager
import com.velrerex.android.web.v6.io.model.Delivery
import joker2.OfferTimeCalculator
import joker3.JokerProgressCalculator
import events.logEvent

/**
 * Tracks the Joker tier shown on the shop details screen.
 */
class JokerTierTracker(
    private val hungerEventInterface: AnalyticsTracker,
    private val jokerOfferManager: JokerOfferManager,
) {
    private val shopType = "restaurant"

    fun trackTierShown(delivery: Delivery, cartTotal: Double) {
        // The tier comes from the offer manager and the cart total; with no achieved tier the
        // discount is sent as 0.0, while tierNumber is sent as the tier info's index.
        val tierInfo = JokerProgressCalculator.findAchievedTier(jokerOfferManager, cartTotal)

        logEvent(
            hungerEventInterface, "joker_tier_shown",
            "screenName" to "shop_details",
            "screenType" to "shop_details",
            "jokerTimeLeft" to OfferTimeCalculator.getJokerTimeLeft(jokerOfferManager),
            "jokerDuration" to OfferTimeCalculator.getJokerDuration(jokerOfferManager),
            "shopId" to delivery.branch.id,
            "shopName" to delivery.branch.restaurant.name,
            "shopType" to shopType,
            "tierNumber" to tierInfo.index,
            "jokerDiscountValue" to (tierInfo.tier?.discount ?: 0.0),
            "cartValue" to cartTotal
        )
    }

    companion object
}
