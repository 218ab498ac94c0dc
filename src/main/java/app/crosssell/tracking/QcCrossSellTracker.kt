/*
 * Sends four cross-sell swimlane analytics events through HungerEvent. Each public method builds
 * the same bundle from QcCrossSellTrackingParams, with the screen fixed to order_details, and
 * passes it with its event name to track, always with true as the second argument. Only
 * trackSwimlaneState adds the swimlaneState value; the other methods ignore it.
 */
package app.crosssell.tracking

import android.os.Bundle
import androidx.core.os.bundleOf
import events.AnalyticsEvent
import events.HungerEvent

class QcCrossSellTracker(
    private val eventInterface: HungerEvent
) {
    companion object {
        private const val EVENT_SWIMLANE_CLICKED = "qc_cross_sell_swimlane_clicked"
        private const val EVENT_SWIMLANE_LOADED = "qc_cross_sell_swimlane_loaded"
        private const val EVENT_PRODUCT_CLICKED = "qc_cross_sell_swimlane_product_clicked"
        private const val EVENT_SWIMLANE_STATE = "qc_cross_sell_swimlane_state"
    }

    /**
     * Both screenName and screenType are fixed to order_details, and swimlaneState is left out
     * here, so only the state event carries it.
     */
    private fun buildBundle(params: QcCrossSellTrackingParams): Bundle {
        return bundleOf(
            "screenName" to "order_details",
            "screenType" to "order_details",
            "offerDuration" to params.offerDuration,
            "offerTimeLeft" to params.offerTimeLeft,
            "productSKU" to params.productSku,
            "shopId" to params.shopId,
            "shopType" to params.shopType
        )
    }

    private fun sendEvent(eventName: String, bundle: Bundle) {
        eventInterface.track(AnalyticsEvent(eventName, bundle), true)
    }

    fun trackSwimlaneClicked(params: QcCrossSellTrackingParams) {
        sendEvent(EVENT_SWIMLANE_CLICKED, buildBundle(params))
    }

    fun trackSwimlaneLoaded(params: QcCrossSellTrackingParams) {
        sendEvent(EVENT_SWIMLANE_LOADED, buildBundle(params))
    }

    fun trackProductClicked(params: QcCrossSellTrackingParams) {
        sendEvent(EVENT_PRODUCT_CLICKED, buildBundle(params))
    }

    fun trackSwimlaneState(params: QcCrossSellTrackingParams) {
        val bundle = buildBundle(params).apply {
            // When swimlaneState is null, the key is still written to the bundle with a null
            // value.
            putString("swimlaneState", params.swimlaneState)
        }
        sendEvent(EVENT_SWIMLANE_STATE, bundle)
    }
}
