package app.subscription2

import preferences.AppPreference
import subscription.model.SubscriptionConfig
import subscription.model.SubscriptionPrefs

class SubscriptionEligibility(
    private val subscriptionFwfHelper: SubscriptionConfig,
    private val subscriptionPreference: SubscriptionPrefs,
    private val appPreference: AppPreference
) {

    /**
     * While the feature is off, the tooltip is marked shown, after which isEligible returns false.
     */
    fun resetIfNeeded() {
        if (!subscriptionFwfHelper.isMenuTooltipEnabled()) {
            subscriptionPreference.setSubscriptionMenuTooltipShown()
        }
    }

    /**
     * A dismissed menu tooltip is marked shown, so isEligible returns false afterwards.
     */
    fun onTooltipDismissed() {
        subscriptionPreference.setSubscriptionMenuTooltipShown()
    }

    fun isEligible(): Boolean {
        return subscriptionFwfHelper.isMenuTooltipEnabled() &&
                !subscriptionPreference.isSubscriptionMenuTooltipShown() &&
                isEligibleUser()
    }

    private fun isEligibleUser(): Boolean {
        // Only subscribed users with few orders qualify.
        return subscriptionPreference.isSubscribed() && hasFewOrders()
    }

    private fun hasFewOrders(): Boolean {
        // A missing user or count means not eligible; 4 orders qualifies, 5 does not.
        return appPreference.userPreferences?.user?.ordersCount?.toInt()?.let { it <= 4 } ?: false
    }

    companion object
}
