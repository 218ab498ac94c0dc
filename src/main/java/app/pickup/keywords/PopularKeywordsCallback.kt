/*
 * Lets the keyword view report keyword taps and the clear-all action to its host.
 */
package app.pickup.keywords

import com.velrerex.vendor.SearchSuggestionSection

interface PopularKeywordsCallback {
    fun onKeywordClicked(popularKeyword: SearchSuggestionSection.Keyword, searchPosition: Int?, type: String?, isPreSearch: Boolean)
    fun onClearAllRequested()
}
