/*
 * Fills a PopularKeywordsView with one suggestion section's headline, type and keywords, passing
 * along the adapter-wide flags.
 */
package app.search.keywords

import app.base.BaseViewHolder
import app.pickup.keywords.PopularKeywordsCallback
import app.pickup.keywords.PopularKeywordsView
import com.velrerex.vendor.SearchSuggestionSection

class SearchSectionViewHolder(
    itemView: PopularKeywordsView,
    private val popularKeywordsCallback: PopularKeywordsCallback?
) : BaseViewHolder(itemView) {

    /**
     * The callback is force-unwrapped, so bind throws if the holder was built with a null
     * callback. SearchSectionsAdapter always passes a non-null one.
     */
    fun bind(
        searchSuggestions: SearchSuggestionSection,
        isArabic: Boolean,
        isPreSearch: Boolean,
        enableClearRecentSearch: Boolean
    ) {
        (itemView as PopularKeywordsView).showPopularKeywords(
            searchSuggestions.headline,
            searchSuggestions.type,
            searchSuggestions.keywords,
            popularKeywordsCallback!!,
            isArabic,
            isPreSearch,
            enableClearRecentSearch
        )
    }
}
