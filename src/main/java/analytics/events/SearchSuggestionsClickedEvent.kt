/*
 * Suggestion click event on the search_details screen; searchTerm is bundled when non-null,
 * alongside the given screen type and shop list type.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

class SearchSuggestionsClickedEvent(
    screenType: String,
    shopListType: String?,
    private val searchTerm: String?
) : AnalyticsEvent(
    screenType, "search_details", shopListType
) {
    fun toEvent(): Pair2<String, Bundle> =
        Pair2("search_suggestions_clicked", toBundle())
}
