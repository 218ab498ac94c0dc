package com.velrerex.nordavo.tracking

import android.os.Bundle
import z71.Pair2

/**
 * The second BaseEvent argument is fixed to "search_details". screenType and shopListType come
 * from the caller.
 */
class SearchSuggestionsClicked(
    screenType: String,
    shopListType: String?,
    var searchTerm: String?
) : BaseEvent(screenType, "search_details", shopListType) {
    override fun getEvent(): Pair2<String, Bundle> {
        return Pair2("search_suggestions_clicked", toBundle())
    }
}
