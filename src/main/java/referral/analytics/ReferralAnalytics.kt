package referral.analytics

/**
 * Referral screen hooks; each call logs exactly one event.
 */
interface ReferralAnalytics {

    /**
     * Screen has been loaded
     */
    fun onScreenLoaded()

    /**
     * Event:
     * 1- referral_code_applied
     */
    fun onReferralApplied()

    /**
     * Event:
     * 1- error_message_shown
     */
    fun onErrorShown(message: String)
}
