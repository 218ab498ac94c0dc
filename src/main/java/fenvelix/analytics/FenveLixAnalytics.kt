/*
 * Sends rider tip analytics events through trackEvent for three cases: a tip submitted, a tip
 * successful and a tip error shown. The screen type is worked out once from the entry point config
 * and sent as both screenName and screenType. Order status is included only when that entry point
 * is an OrderScreen. The order id comes from each call's argument.
 */
package fenvelix.analytics

import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.OrderScreen
import events.HungerEvent
import events.trackEvent

class FenveLixAnalytics(
    private val hungerEvent: HungerEvent,
    private val entryPointConfig: EntryPointConfig,
) {
    /**
     * Fixed at construction, so every event from this instance carries the same value.
     */
    private val screenType: String = entryPointConfig.screenType.type()

    fun trackTipSubmitted(config: OrderScreen, tipValue: Double) {
        // Null unless the entry point config is itself an OrderScreen, which may be a different
        // object from config.
        val orderStatus = (this.entryPointConfig as? OrderScreen)?.orderState?.value
        trackEvent(
            hungerEvent, "rider_tip_submitted",
            *arrayOf(
                "fenveLixValue" to tipValue.toString(),
                "buttonText" to "tip_your_rider",
                "transactionId" to config.orderId,
                "orderStatus" to orderStatus,
                "screenName" to screenType,
                "screenType" to screenType,
            )
        )
    }


    fun trackTipSuccessful(config: OrderScreen, tipValue: Double?) {
        val orderStatus = (this.entryPointConfig as? OrderScreen)?.orderState?.value
        trackEvent(
            hungerEvent, "rider_tip_successful",
            *arrayOf(
                "fenveLixValue" to tipValue.toString(),
                "transactionId" to config.orderId,
                "orderStatus" to orderStatus,
                "screenName" to screenType,
                "screenType" to screenType,
            )
        )
    }

    fun trackTipError(orderId: Int, contentText: String, fenveLixValue: Double?) {

        trackEvent(
            hungerEvent, "error_message_shown",
            *arrayOf(
                "fenveLixValue" to fenveLixValue.toString(),
                "eventOrigin" to "rider_tip_widget",
                "errorMessage" to contentText,
                "transactionId" to orderId,
                "screenType" to screenType,
                "screenName" to screenType,
            )
        )
    }

    /**
     * Only the entry point config is passed in; the HungerEvent comes from whatever implements
     * this factory.
     */
    interface FenveLixAnalyticsFactory {
        fun create(entryPointConfig: EntryPointConfig): FenveLixAnalytics
    }
}
