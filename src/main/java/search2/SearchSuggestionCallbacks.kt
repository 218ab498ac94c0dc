/*
 * Receives keyword taps with their position, type and pre-search flag, plus requests to clear
 * recent keywords.
 */
package search2

import com.velrerex.vendor.SearchSuggestionSection

interface SearchSuggestionCallbacks {
    fun onKeywordSelected(popularKeyword: SearchSuggestionSection.Keyword, searchPosition: Int?, type: String?, isPreSearch: Boolean)

    fun onClearRecent()
}
