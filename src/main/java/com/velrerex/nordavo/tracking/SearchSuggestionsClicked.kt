/*
 * Event for a tapped search suggestion: getEvent names it "search_suggestions_clicked", and
 * "search_details" is passed as the second BaseEvent argument.
 */
package com.velrerex.nordavo.tracking

import kotlin.Pair
import android.os.Bundle

class SearchSuggestionsClicked(
    screenType: String,
    shopListType: String?,
    var searchTerm: String?
) : BaseEvent(screenType, "search_details", shopListType) {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("search_suggestions_clicked", toBundle())
    }
}
