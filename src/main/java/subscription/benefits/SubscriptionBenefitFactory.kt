/*
 * Builds an empty, untitled banner model only when the remote flag is on, the order is not pick-up
 * and the user is subscribed, and otherwise returns null.
 */
package subscription.benefits

import app.flags.RemoteFlags
import subscription.model.SubscriptionPrefs

class SubscriptionBenefitFactory(private val fwfHelper: RemoteFlags, private val subscriptionPreference: SubscriptionPrefs) {

    fun createBenefit(isPickUpOrder: Boolean): OtpAppleTvPlusBannerUiModel? {
        return if(fwfHelper.otpAppleTvPlusBanner && !isPickUpOrder && subscriptionPreference.isSubscribed()) OtpAppleTvPlusBannerUiModel(null, false) else null
    }
}
