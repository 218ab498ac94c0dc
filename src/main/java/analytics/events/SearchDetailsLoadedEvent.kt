/*
 * Search details loaded event where only screenName is preset, so screenType and shopListType stay
 * out of the bundle unless assigned later.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class SearchDetailsLoadedEvent(
    private val shopType: String?,
    private val popularSuggestions: String?,
    private val recentSuggestions: String?
) : AnalyticsEvent(
    screenName = "search_screen"
) {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("search_details_loaded", toBundle())
}
