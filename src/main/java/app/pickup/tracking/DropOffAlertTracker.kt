/*
 * Logs the drop-off location alert being shown and submitted. Both events go through one private
 * helper, so they carry the same alertType and the shopType label of the given delivery type and
 * differ only in event name.
 */
package app.pickup.tracking

import events.HungerEvent as GenericEventInterface
import com.velrerex.dallevia.common.model.DalleviaDeliveryType

/**
 * These constants are private to this file, so the same names in other files of the package do not
 * clash.
 */
private const val EVENT_NAME_ALERT_SHOWN = "alert_shown"
private const val EVENT_NAME_ALERT_SUBMITTED = "alert_submitted"
private const val ALERT_TYPE_DROP_OFF_LOCATION = "dallevia:Check drop off location"

class DropOffAlertTracker(private val events: GenericEventInterface) {

    private fun trackDropOffAlert(eventName: String, deliveryType: DalleviaDeliveryType) {
        events.log(
            eventName,
            "alertType" to ALERT_TYPE_DROP_OFF_LOCATION,
            "shopType" to deliveryType.shopTypeLabel()
        )
    }

    fun trackDropOffAlertShown(deliveryType: DalleviaDeliveryType) {
        trackDropOffAlert(EVENT_NAME_ALERT_SHOWN, deliveryType)
    }

    fun trackDropOffAlertSubmitted(deliveryType: DalleviaDeliveryType) {
        trackDropOffAlert(EVENT_NAME_ALERT_SUBMITTED, deliveryType)
    }
}
