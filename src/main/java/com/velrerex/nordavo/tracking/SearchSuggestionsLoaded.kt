package com.velrerex.nordavo.tracking

import android.os.Bundle
import z71.Pair2

/**
 * autocompleteSuggestions can be omitted. A caller that omits it must pass searchTerm by name,
 * because searchTerm has no default.
 */
class SearchSuggestionsLoaded(
    screenType: String,
    shopListType: String?,
    var autocompleteSuggestions: Int? = null,
    var searchTerm: String?
) : BaseEvent(screenType, "search_details", shopListType) {
    override fun getEvent(): Pair2<String, Bundle> {
        return Pair2("search_suggestions_loaded", toBundle())
    }
}
