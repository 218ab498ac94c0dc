/*
 * Turns each referral callback into an AnalyticsEvent with a Bundle of string parameters and hands
 * it to the injected event tracker; all three calls pass true as the second argument.
 */
package referral2

import events.AnalyticsEvent
import events.HungerEvent as GenericEventInterface
import android.os.Bundle

class ReferralEventsImpl(private val genericEventInterface: GenericEventInterface) : ReferralEvents  {
    override fun onReferralCodeClicked(referralCode: String) {
        // Each call builds a fresh Bundle, so no parameters carry over between events.
        genericEventInterface.trackEvent(
            AnalyticsEvent(
                "referral_code_clicked",
                Bundle().apply { putString("referralCode", referralCode) }
            ),
            true
        )
    }

    override fun onShareScreenLoaded() {
        genericEventInterface.trackEvent(
            AnalyticsEvent(
                "screen_loaded",
                Bundle().apply {
                    // The same value fills both screenName and screenType.
                    putString("screenName", "share_referral_code")
                    putString("screenType", "share_referral_code")
                }
            ),
            true
        )
    }

    override fun onReferralCodeShared(referralCode: String, referralCodeSocial: String?) {
        genericEventInterface.trackEvent(
            AnalyticsEvent(
                "referral_code_shared",
                Bundle().apply {
                    putString("referralCode", referralCode)
                    // A null social channel is logged as "native", so this key is always present.
                    putString("referralCodeSocial", referralCodeSocial ?: "native")
                }
            ),
            true
        )
    }

    companion object
}
