/*
 * Sends one analytics event, campaign_search_clicked, whose bundle marks the shop list screen and
 * carries the origin and channel that the caller passes in.
 */
package app.campaign2

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent as EventTracker

class CampaignSearchTracker(private val genericEventInterface: EventTracker) {

    private fun buildBundle(
        eventOrigin: String?,
        channel: Int?
    ): Bundle =
        Bundle().apply {
            putString("screenType", "shop_list")
            // screenName and eventOrigin always get the same value.
            putString("screenName", eventOrigin)
            putString("eventOrigin", eventOrigin)
            // A null channel becomes the string "null", so the channel key is always written.
            putString("channel", channel.toString())
        }

    fun trackCampaignSearchClicked(
        eventOrigin: String?,
        channel: Int?
    ) {
        genericEventInterface.track(AnalyticsEvent("campaign_search_clicked", buildBundle(eventOrigin, channel)), true)
    }
}
