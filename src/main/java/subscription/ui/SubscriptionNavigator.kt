/*
 * Chooses which subscription screen to open and builds the Intent for it. createLaunchIntent sends
 * users who count as subscribed, or who have an active trial and came from "more", to a manage
 * screen, and sends everyone else to the plans screen. A remote flag, read at the time the Intent
 * is built, decides which manage screen is used. Every returned Intent carries the event origin as
 * an extra.
 */
package subscription.ui

import android.app.Activity
import android.content.Intent
import app.flags.RemoteFlags
import com.velrerex.subscription.manage.HPlusManageActivity
import com.velrerex.subscription.purchase.HPlusPlansActivity
import com.velrerex.subscription.screens.manage.ManageSubscriptionActivity
import featureflags.SubscriptionFlag
import subscription.model.SubscriptionPrefs

object SubscriptionNavigator {
    /**
     * Both branches target a manage screen, so this is only reached after isManageEligible has
     * passed.
     */
    private fun createManageIntent(activity: Activity): Intent = if (isRedesignEnabled()) {
        Intent(activity, HPlusManageActivity::class.java)
    } else {
        Intent(activity, ManageSubscriptionActivity::class.java)
    }

    @JvmStatic
    fun createLaunchIntent(
        subscriptionPreference: SubscriptionPrefs,
        activity: Activity,
        eventOrigin: String,
    ): Intent {
        // For example, a user on an active trial whose origin is "home" is not eligible here, so
        // they get the plans screen.
        val destination = if (isManageEligible(subscriptionPreference, eventOrigin)) {
            createManageIntent(activity)
        } else {
            Intent(activity, HPlusPlansActivity::class.java)
        }

        return destination.apply {
            // The origin is passed to whichever screen opens, under the same key in every case.
            putExtra("subscriptionEventOriginKey", eventOrigin)
        }
    }

    /**
     * A subscription always qualifies, whatever the origin. A trial only qualifies when the origin
     * is exactly "more".
     */
    private fun isManageEligible(
        subscriptionPreference: SubscriptionPrefs,
        eventOrigin: String,
    ) = subscriptionPreference.isSubscribed() ||
        (eventOrigin == "more" && subscriptionPreference.isTrialActive())

    private fun isRedesignEnabled(): Boolean =
        RemoteFlags.getInstance().subscriptionFwfProvider.isEnabled(SubscriptionFlag.MANAGE_PAGE_REDESIGN)
}
