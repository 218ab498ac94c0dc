/*
 * Suggestions loaded event on search_details; the autocomplete count is put as an Int and, like
 * searchTerm, is dropped from the bundle while null.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

class SearchSuggestionsLoadedEvent(
    screenType: String,
    shopListType: String?,
    private val autocompleteSuggestions: Int?,
    private val searchTerm: String?
) : AnalyticsEvent(
    screenType, "search_details", shopListType
) {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("search_suggestions_loaded", toBundle())
}
