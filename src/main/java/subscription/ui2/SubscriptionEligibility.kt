/*
 * Decides subscription eligibility for a delivery. A null delivery is never eligible; otherwise
 * the delivery must be HsPlus, the user must be subscribed and the config flag must be on, checked
 * in that order and stopping at the first that fails.
 */
package subscription.ui2

import com.velrerex.android.web.v6.io.model.Delivery
import subscription.model.SubscriptionConfig
import subscription.model.SubscriptionPrefs

class SubscriptionEligibility(
    private val subscriptionFwfHelper: SubscriptionConfig,
    private val subscriptionPreference: SubscriptionPrefs,
) {
    fun isEligible(delivery: Delivery?): Boolean {
        return if (delivery == null) {
            false
        } else {
            delivery.isHsPlus() == true &&
            subscriptionPreference.isSubscribed() &&
            subscriptionFwfHelper.isShowMovForEmptyCart()
        }
    }
}
