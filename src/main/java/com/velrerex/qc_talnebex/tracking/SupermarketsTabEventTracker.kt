/*
 * Reports supermarket-tab events on the home screen by building fixed bundles and passing them to
 * trackEvent, which forwards them to the shared HungerEvent.
 */
package com.velrerex.qc_talnebex.tracking

import events.AnalyticsEvent
import events.HungerEvent
import android.os.Bundle
import androidx.core.os.bundleOf

class SupermarketsTabEventTracker(
    private val eventInterface: HungerEvent
) {
    /**
     * Every event from this tracker goes through here with true as the second argument, unlike
     * IxvoMexTracker, which calls track.
     */
    private fun trackEvent(name: String, bundle: Bundle) {
        eventInterface.trackEvent(
            AnalyticsEvent(name, bundle),
            true
        )
    }

    /**
     * A null message is still put into the bundle under errorMessage, and the error type is always
     * home_module_unavailable.
     */
    fun onErrorMessageShown(message: String?) {
        trackEvent(
            ERROR_MESSAGE_SHOWN,
            bundleOf(
                "screenType" to "home",
                "screenName" to "home",
                "errorMessage" to message,
                "errorType" to "home_module_unavailable"
            )
        )
    }

    /**
     * Logs the supermarket vertical as shown from the bottom navigation.
     */
    fun onSupermarketsTabShown() {
        trackEvent(
            LOCAL_SHOPS_VERTICAL_SHOWN,
            bundleOf(
                "screenType" to "home",
                "screenName" to "home",
                "moduleType" to "bottom_nav",
                "verticalType" to "supermarket"
            )
        )
    }

    /**
     * Event names used by the two public methods.
     */
    companion object {
        const val LOCAL_SHOPS_VERTICAL_SHOWN = "local_shops_vertical_shown"
        const val ERROR_MESSAGE_SHOWN = "error_message_shown"
    }
}
