/*
 * Binds one suggestion section by passing its headline, type, keywords, the click callback and the
 * display flags to PopularKeywordsView, which draws the section.
 */
package search.suggestions

import app.base.BaseViewHolder
import app.search.suggest.PopularKeywordCallbacks
import app.search.suggest.PopularKeywordsView
import com.velrerex.vendor.SearchSuggestionSection

class SearchSectionViewHolder(
    itemView: PopularKeywordsView,
    private val popularKeywordsCallback: PopularKeywordCallbacks?
) : BaseViewHolder(itemView) {

    /**
     * The section's headline and keywords and the holder's callback must all be non-null; if any
     * is null, this throws a NullPointerException before anything is drawn.
     */
    fun bindSection(
        searchSuggestions: SearchSuggestionSection,
        isArabic: Boolean,
        isPreSearch: Boolean,
        enableClearRecentSearch: Boolean
    ) {
        (itemView as PopularKeywordsView).showPopularKeywords(
            searchSuggestions.headline!!,
            searchSuggestions.type,
            searchSuggestions.keywords!!,
            popularKeywordsCallback!!,
            isArabic,
            isPreSearch,
            enableClearRecentSearch
        )
    }
}
