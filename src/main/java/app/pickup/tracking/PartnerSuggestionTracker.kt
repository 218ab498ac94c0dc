/*
 * Logs the partner suggestion alert, with one event when it is shown and one when it is answered.
 */
package app.pickup.tracking

import events.HungerEvent as GenericEventInterface

class PartnerSuggestionTracker(private val events: GenericEventInterface) {

    companion object {
        private const val EVENT_NAME_ALERT_SHOWN = "alert_shown"
        private const val EVENT_NAME_ALERT_SUBMITTED = "alert_submitted"
        private const val ALERT_TYPE = "dallevia_partner_suggestion"
    }

    fun trackAlertShown() {
        events.log(
            EVENT_NAME_ALERT_SHOWN,
            "alertType" to ALERT_TYPE
        )
    }

    /**
     * The answer is encoded as a prefix on the alert type: a yes is logged under alert_submitted
     * as "yes:dallevia_partner_suggestion", and a no as "no:" plus the same type. No shopType is
     * sent.
     */
    fun trackAlertYesSubmitted() {
        events.log(
            EVENT_NAME_ALERT_SUBMITTED,
            "alertType" to "yes:$ALERT_TYPE"
        )
    }

    fun trackAlertNoSubmitted() {
        events.log(
            EVENT_NAME_ALERT_SUBMITTED,
            "alertType" to "no:$ALERT_TYPE"
        )
    }
}
