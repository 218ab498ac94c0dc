/*
 * Campaign search error event with fixed screen values; toEvent names it
 * campaign_search_error_shown, and null origin, term or channel values stay out of the bundle.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class CampaignSearchErrorEvent(
    private val eventOrigin: String?,
    private val searchTerm: String?,
    private val channel: String?
) : AnalyticsEvent(
    screenType = "shop_list", screenName = "campaign_search_error"
) {
    fun toEvent(): Pair2<String, Bundle> =
        Pair2("campaign_search_error_shown", toBundle())
}
