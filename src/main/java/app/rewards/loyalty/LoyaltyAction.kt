/*
 * Closed set of user intents on loyalty discounts that the checkout view model emits.
 */
package app.rewards.loyalty

import rewards.UserLoyaltyDiscount

sealed class LoyaltyAction {

    data class Redeem(val userLoyaltyDiscount: UserLoyaltyDiscount) : LoyaltyAction()
    data class Remove(val userLoyaltyDiscount: UserLoyaltyDiscount) : LoyaltyAction()
    /**
     * Carries whether the enclosing container should currently allow scrolling.
     */
    data class ContainerScrollable(val scrollable: Boolean) : LoyaltyAction()

}
