/*
 * Reports a campaign search click as an analytics event, sending a shop-list screen bundle built
 * from the caller's origin and channel through the injected event interface.
 */
package campaign.search

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent as GenericEventInterface

class CampaignSearchTracker(private val genericEventInterface: GenericEventInterface) {

    private fun createScreenBundle(eventOrigin: String?, channel: Int?): Bundle {
        return Bundle().apply {
            putString("screenType", "shop_list")
            putString("screenName", eventOrigin)
            putString("eventOrigin", eventOrigin)
            // The string template turns a null channel into the text "null" instead of leaving the
            // key out.
            putString("channel", "${channel}")
        }
    }

    fun trackCampaignSearchClick(eventOrigin: String?, channel: Int?) {
        val screenBundle = createScreenBundle(eventOrigin, channel)
        genericEventInterface.trackEvent(AnalyticsEvent("campaign_search_clicked", screenBundle), true)
    }
}
