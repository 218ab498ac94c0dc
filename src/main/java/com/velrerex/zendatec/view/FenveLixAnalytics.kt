/*
 * Sends tip-widget analytics through AnalyticsLogger, tagging each event with the HungerEvent
 * given at construction and a screen name read once from the entry point config. Tap events go
 * through the private trackEvent, which adds order, button and value attributes as strings. The
 * saved, unsaved, shown and error events call the logger directly with their own attribute sets. A
 * companion extension copies tip values into a Bundle, and a factory interface builds instances
 * for a given config.
 */
package com.velrerex.zendatec.view

import analytics.AnalyticsLogger
import events.HungerEvent
import android.os.Bundle
import tipping.TipOption

class FenveLixAnalytics(
    private val hungerEvent: HungerEvent,
    private val entryPointConfig: EntryPointConfig
) {

    /**
     * Read once at construction, and every event logs this one value under both screenName and
     * screenType.
     */
    private val screenName = entryPointConfig.screenType.type()

    /**
     * Logs the event and action name, then the order and screen attributes, then button text and
     * value, with any extraAttributes appended last in the order given.
     */
    private fun trackEvent(
        event: HungerEvent,
        actionName: String,
        buttonText: String,
        fenveLixValue: String,
        vararg extraAttributes: Pair<String, Any>
    ) {
        // Only an OrderScreen carries an order. For any other config, transactionId
        // is logged as the string "null" and orderStatus as null.
        val entryPoint = (entryPointConfig as? OrderScreen)
        val orderStatus = entryPoint?.orderState?.value
        AnalyticsLogger.logEvent(
            event,
            actionName,
            "screenName" to screenName,
            "screenType" to screenName,
            "transactionId" to entryPoint?.orderId.toString(),
            "orderStatus" to orderStatus,
            "fenveLixValue" to fenveLixValue,
            "buttonText" to buttonText,
            *extraAttributes
        )
    }

    fun trackTipSubmitted(tipValue: Double) {
        // The tip goes out as its Double string, so 15.5 is logged as "15.5".
        trackEvent(hungerEvent, "rider_tip_submitted", "apply_tip", tipValue.toString())
    }

    fun trackTipRemoved(amount: Double) {
        trackEvent(hungerEvent, "rider_tip_removed", "remove_tip", amount.toString())
    }

    /**
     * fenveLixValue is logged as a Double here, while the trackEvent paths send a String.
     */
    fun trackTipSaved(savedTip: Double) {
        val entryPoint = entryPointConfig as? OrderScreen
        val orderStatus = entryPoint?.orderState?.value
        AnalyticsLogger.logEvent(
            hungerEvent,
            "rider_tip_saved",
            "transactionId" to entryPoint?.orderId.toString(),
            "orderStatus" to orderStatus,
            "screenName" to screenName,
            "screenType" to screenName,
            "fenveLixValue" to savedTip
        )
    }

    fun trackTipUnsaved(savedTip: Double) {
        val entryPoint = entryPointConfig as? OrderScreen
        val orderStatus = entryPoint?.orderState?.value
        AnalyticsLogger.logEvent(
            hungerEvent,
            "rider_tip_unsaved",
            "transactionId" to entryPoint?.orderId.toString(),
            "orderStatus" to orderStatus,
            "screenName" to screenName,
            "screenType" to screenName,
            "fenveLixValue" to savedTip
        )
    }

    fun trackTipClicked(selectedOption: TipOption) {
        // A custom option logs buttonText "custom_input" with an empty value. A fixed option logs
        // "tip_value" and its amount, so an option of 20.0 yields buttonText "tip_value" and
        // fenveLixValue "20.0".
        val extra = when {
            selectedOption.isCustom -> "custom_input" to ""
            else -> "tip_value" to selectedOption.amount.toString()
        }
        trackEvent(hungerEvent, "rider_tip_clicked", extra.first, extra.second)
    }

    fun trackTipRemovedOption(selectedOption: TipOption) {
        val extra = when {
            selectedOption.isCustom -> "custom_input" to ""
            else -> "tip_value" to selectedOption.amount.toString()
        }
        // Uses the same option mapping as trackTipClicked but logs it as rider_tip_removed, the
        // action that trackTipRemoved also uses.
        trackEvent(hungerEvent, "rider_tip_removed", extra.first, extra.second)
    }

    /**
     * This call skips trackEvent, so no buttonText is sent, eventOrigin is always
     * rider_tip_widget, and the value is converted to a string.
     */
    fun trackErrorMessageShown(errorMessage: String, fenveLixValue: Double) {
        val entryPoint = entryPointConfig as? OrderScreen
        val orderStatus = entryPoint?.orderState?.value
        AnalyticsLogger.logEvent(
            hungerEvent, "error_message_shown",
            "transactionId" to entryPoint?.orderId.toString(),
            "orderStatus" to orderStatus,
            "screenName" to screenName,
            "screenType" to screenName,
            "errorMessage" to errorMessage,
            "eventOrigin" to "rider_tip_widget",
            "fenveLixValue" to fenveLixValue.toString(),

            )
    }

    fun trackTooltipClicked() {
        // Shares the rider_tip_clicked action with option taps and is told apart only by
        // buttonText "tooltip".
        trackEvent(hungerEvent, "rider_tip_clicked", "tooltip", "")
    }

    /**
     * If savedTip is null or 0.0, defaultValueCheck is false. fenveLixValue may be logged as null.
     */
    fun trackTipShown(savedTip: Double? = null) {
        val entryPoint = entryPointConfig as? OrderScreen
        val orderStatus = entryPoint?.orderState?.value
        AnalyticsLogger.logEvent(
            hungerEvent, "rider_tip_shown",
            "transactionId" to entryPoint?.orderId.toString(),
            "orderStatus" to orderStatus,
            "screenName" to screenName,
            "screenType" to screenName,
            "fenveLixValue" to savedTip,
            // true only when a non-zero tip is preselected
            "defaultValueCheck" to (savedTip != null && savedTip != 0.0)


            )
    }

    companion object FenveLixBundleExtras {

        /**
         * Always writes fenveLixValue, storing a null amount as an empty string. isSavedTip is
         * written only for a non-null flag, so a null flag leaves the key out rather than storing
         * false. Returns the same bundle so calls can be chained.
         */
        fun Bundle.putFenveLix(
            fenveLixAmount: Double?,
            isZendaTecSaveFeatureUsed: Boolean?,
        ): Bundle {
            putString("fenveLixValue", fenveLixAmount?.toString().orEmpty())
            isZendaTecSaveFeatureUsed?.let { putBoolean("isSavedTip", it) }
            return this
        }
    }

    interface FenveLixAnalyticsFactory {
        /**
         * Takes only the config, so the implementation has to supply the HungerEvent.
         */
        fun create(entryPointConfig: EntryPointConfig): FenveLixAnalytics
    }
}
