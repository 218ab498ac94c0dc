/*
 * Event for shown search suggestions, named "search_suggestions_loaded". searchTerm has no default
 * and must be passed, while autocompleteSuggestions stays null unless set.
 */
package com.velrerex.nordavo.tracking

import kotlin.Pair
import android.os.Bundle

class SearchSuggestionsLoaded(
    screenType: String,
    shopListType: String?,
    var autocompleteSuggestions: Int? = null,
    var searchTerm: String?
) : BaseEvent(screenType, "search_details", shopListType) {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("search_suggestions_loaded", toBundle())
    }
}
