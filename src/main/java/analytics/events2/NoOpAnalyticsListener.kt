/*
 * Satisfies AnalyticsListener while discarding every event: each of the three tracking methods has
 * an empty body, so plain, Braze and Adjust events go nowhere.
 */
package analytics.events2

import android.os.Bundle
import com.adjust.sdk.AdjustEvent
import com.braze.models.outgoing.BrazeProperties

class NoOpAnalyticsListener : AnalyticsListener {
    override fun trackEvent(eventName: String, params: Bundle) {}

    override fun trackBrazeEvent(eventName: String, properties: BrazeProperties?) {}

    override fun trackAdjustEvent(adjustEvent: AdjustEvent) {}
}
