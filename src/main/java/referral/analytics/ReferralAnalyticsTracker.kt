/*
 * Implements ReferralAnalytics by filling a Bundle for each callback and passing an AnalyticsEvent
 * to the injected event interface, always with true as the second argument. Screen loads send
 * fixed screen name and type values, and errors carry the shown message.
 */
package referral.analytics

import events.AnalyticsEvent
import events.HungerEvent as GenericEventInterface
import android.os.Bundle

class ReferralAnalyticsTracker constructor(private val genericEventInterface: GenericEventInterface) :
    ReferralAnalytics {


    override fun onScreenLoaded() {
        val eventBundle = Bundle().apply {
            putString("screenName", "referral")
            putString("screenType", "referral")
        }
        genericEventInterface.logEvent(
            AnalyticsEvent("screen_loaded", eventBundle),
            true
        )
    }

    override fun onReferralApplied() {
        val bundle = Bundle().apply {
            // Both transaction keys are written with null values rather than left out.
            putString("transactionId", null)
            putString("transactionStatus", null)
        }
        val referralApplied = AnalyticsEvent(REFERRAL_CODE_APPLIED, bundle)
        genericEventInterface.logEvent(referralApplied, true)
    }

    override fun onErrorShown(message: String) {
        val bundle = Bundle().apply {
            putString("errorMessage", message)
        }

        val errorShow = AnalyticsEvent(ERROR_MESSAGE_SHOWN, bundle)
        genericEventInterface.logEvent(errorShow, true)
    }

    companion object {
        /**
         * Event names used by the log calls above and reachable by other code through the
         * companion.
         */
        const val REFERRAL_CODE_APPLIED = "referral_code_applied"
        const val ERROR_MESSAGE_SHOWN = "error_message_shown"
    }

}
