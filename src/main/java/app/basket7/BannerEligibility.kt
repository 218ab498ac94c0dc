/*
 * Decides whether the basket and checkout acquisition banners and the basket login flows apply, by
 * combining remote flag values with the login state and the stored customer type. Both banner
 * checks share isGuestEligible. sendBannerEvents reuses these checks to report each eligible
 * banner to Braze as its own event.
 */
package app.basket7

import app.flags.RemoteFlags as FwfHelper
import featureflags.BasketFlag
import featureflags.ContentCardsExperiment
import auth.AuthPreferences
import app.prefs.UserPreferences
import brazeevent.BrazeEvent
import events.BrazeEventInterface as BrazeEventTracker

class BannerEligibility(
    private val fwfHelper: FwfHelper,
    private val authenticationPreferences: AuthPreferences,
    private val userPrefs: UserPreferences,
    private val brazeEventInterface: BrazeEventTracker
) {

    private fun isCheckoutBannerEligible(): Boolean {
        val isFlagEnabled = fwfHelper.getFlagGroupFourteen().getVariantFlag(ContentCardsExperiment.CHECKOUT_BRAZE_CAMPAIGN).isEnabled
        // Needs both the checkout campaign variant and guest eligibility. Only sendBannerEvents
        // calls it.
        return (isFlagEnabled && isGuestEligible())
    }

    fun isBasketBannerEligible() : Boolean{
        val isFlagEnabled = fwfHelper.getFlagGroupTwentyFive().getVariantFlag(BasketFlag.BASKET_BANNER).isEnabled
        return (isFlagEnabled && (isGuestEligible()))
    }

    fun isLoginFlowFromBasketEnabled() : Boolean{
        val isFlagEnabled = fwfHelper.getFlagGroupTwentyFive().getVariantFlag(BasketFlag.LOGIN_FLOW_FROM_BASKET).isEnabled
        // Unlike the banner checks, this excludes every logged-in user, whatever the customer
        // type.
        return (isFlagEnabled && (!authenticationPreferences.isLoggedIn()))
    }


    fun sendBannerEvents() {
        // The two checks are independent, so one call can send zero, one or both events, each with
        // show = true.
        if (isBasketBannerEligible()) {
            brazeEventInterface.trackEvent(
                BrazeEvent(
                    eventName = "app_acquisition_basket_banner",
                    properties = mapOf("show" to true)
                )
            )
        }

        if (isCheckoutBannerEligible()) {
            brazeEventInterface.trackEvent(
                BrazeEvent(
                    eventName = "app_acquisition_checkout_banner",
                    properties = mapOf("show" to true)
                )
            )
        }
    }

    private fun isGuestEligible() : Boolean{
        // A logged-out user always passes. A logged-in user passes only when the stored customer
        // type is exactly 0, so a null type fails.
        if ((authenticationPreferences.isLoggedIn())) {
            val customerType = userPrefs.getCustomerType()
            if (customerType == null || customerType != 0) {
                return false
            }
        }
        return true
    }

    fun isBottomLoginFlowEnabled() : Boolean{
        // This reads a plain boolean flag and has no login condition.
        return fwfHelper.getFlagGroupTwentyFive().getBooleanFlag(BasketFlag.BOTTOM_LOGIN_FLOW)
    }

}
