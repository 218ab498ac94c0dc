/*
 * Declares basket helpers that turn a basket summary plus an optional delivery or reward into
 * lists of menu features for display, and answer whether the basket is empty, a branch is open, a
 * product is allowed on a screen, and which message describes a branch status.
 */
package app.basket2

import com.velrerex.android.web.v6.io.model.Delivery
import app.checkout.model.BasketSummary
import app.checkout.model.MenuEntry
import joker3.MenuFeature
import joker3.Reward

interface BasketItemsHelper {
    fun getRewardBasketItems(
        basketItem: BasketSummary,
        delivery: Delivery?,
        reward: Reward?
    ): List<MenuFeature>
    fun isBasketEmpty(): Boolean
    fun isBranchOpen(branchStatus: String): Boolean
    fun isProductAllowed(
        basketItem: BasketSummary,
        abstractProduct: MenuEntry,
        screenName: String
    ): Boolean
    fun getBranchStatusMessage(branchStatus: String): String
    fun getDeliveryBasketItems(
        basketItem: BasketSummary,
        delivery: Delivery?,
        isNewDesignEnabled: Boolean
    ): List<MenuFeature>
}
