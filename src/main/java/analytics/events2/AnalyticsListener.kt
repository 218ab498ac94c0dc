/*
 * Receives tracked events three ways: a name with a Bundle, a Braze name with optional properties,
 * or a prebuilt Adjust event.
 */
package analytics.events2

import android.os.Bundle
import com.adjust.sdk.AdjustEvent
import com.braze.models.outgoing.BrazeProperties

interface AnalyticsListener {
    fun trackEvent(eventName: String, params: Bundle)
    fun trackBrazeEvent(eventName: String, properties: BrazeProperties?)
    fun trackAdjustEvent(adjustEvent: AdjustEvent)
}
