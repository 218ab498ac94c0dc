/*
 * Search error event; errorMessage defaults to no results found and eventOrigin to search, and the
 * var fields can change before toEvent reads them.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class SearchErrorShownEvent(
    var shopType: String? = null,
    var eventOrigin: String? = "search",
    var searchTerm: String? = null,
    private val errorMessage: String? = "no results found",
    var popularSuggestions: String? = null
) : AnalyticsEvent(
    screenType = "shop_list", screenName = "search_screen"
) {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("search_error_shown", toBundle())
}
