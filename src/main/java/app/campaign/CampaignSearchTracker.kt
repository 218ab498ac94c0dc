/*
 * Reports a campaign search click as an analytics event through the injected event interface. The
 * bundle carries a fixed screen type, the caller's origin as both screen name and event origin,
 * and the channel as text.
 */
package app.campaign

import events.AnalyticsEvent
import events.HungerEvent as GenericEventInterface
import android.os.Bundle
import androidx.core.os.bundleOf

class CampaignSearchTracker(private val eventInterface: GenericEventInterface) {

    private fun createEventBundle(eventOrigin: String?, channel: Int?): Bundle {
        return bundleOf(
            "screenType" to "shop_list",
            "screenName" to eventOrigin,
            "eventOrigin" to eventOrigin,
            "channel" to channel.toString()
        )
    }

    fun trackCampaignSearchClicked(eventOrigin: String?, channel: Int?) {
        eventInterface.trackEvent(
            AnalyticsEvent(
                "campaign_search_clicked",
                createEventBundle(eventOrigin, channel)
            ),
            true
        )
    }
}
