/*
 * Declares what a keyword list reports: a keyword tap with its context, and clear all.
 */
package app.search.suggest

import com.velrerex.vendor.SearchSuggestionSection.Keyword

interface PopularKeywordCallbacks {
    fun onKeywordClicked(popularKeyword: Keyword, searchPosition: Int?, type: String?, isPreSearch: Boolean)

    fun onClearAllClicked()
}
