package analytics.events

import android.os.Bundle

/**
 * "View all" tapped on a shop list, with the search term that list was showing. Null values are
 * left out of the bundle; screen name and list type are set by the caller.
 */
open class ViewAllClickedEvent(
    private val eventOrigin: String,
    private val shopType: String?,
    private val channel: String? = null,
    private val searchTerm: String? = null
) : AnalyticsEvent(screenType = "shop_list") {

    fun toEvent(): Pair<String, Bundle> = "view_all_clicked" to toBundle()
}
