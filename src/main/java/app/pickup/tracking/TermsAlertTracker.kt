/*
 * Logs the terms and conditions alert being shown, being submitted, or having its link clicked.
 * All three go through one private helper, so each event carries the same alertType and the
 * shopType label of the given delivery type, and differs only in event name.
 */
package app.pickup.tracking

import events.HungerEvent as GenericEventInterface
import com.velrerex.dallevia.common.model.DalleviaDeliveryType

/**
 * These private top-level constants are visible only in this file, so reusing the names from
 * DropOffAlertTracker causes no clash.
 */
private const val EVENT_NAME_ALERT_SHOWN = "alert_shown"
private const val EVENT_NAME_ALERT_SUBMITTED = "alert_submitted"
private const val EVENT_NAME_ALERT_HYPERLINK_CLICKED = "alert_hyperlink_clicked"
private const val ALERT_TYPE = "dallevia:Terms and Conditions"

class TermsAlertTracker(private val events: GenericEventInterface) {

    private fun trackTermsAlert(eventName: String, deliveryType: DalleviaDeliveryType) {
        events.log(
            eventName,
            "alertType" to ALERT_TYPE,
            "shopType" to deliveryType.shopTypeLabel()
        )
    }

    fun trackTermsShown(deliveryType: DalleviaDeliveryType) {
        trackTermsAlert(EVENT_NAME_ALERT_SHOWN, deliveryType)
    }

    fun trackTermsSubmitted(deliveryType: DalleviaDeliveryType) {
        trackTermsAlert(EVENT_NAME_ALERT_SUBMITTED, deliveryType)
    }

    fun trackTermsLinkClicked(deliveryType: DalleviaDeliveryType) {
        trackTermsAlert(EVENT_NAME_ALERT_HYPERLINK_CLICKED, deliveryType)
    }
}
