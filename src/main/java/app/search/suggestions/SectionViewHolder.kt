/*
 * Binds one suggestion section to a PopularKeywordsView, passing along its headline, type and
 * keywords together with the callback and flags.
 */
package app.search.suggestions

import adapters.BaseViewHolder
import com.velrerex.vendor.SearchSuggestionSection
import search2.PopularKeywordsView
import search2.SearchSuggestionCallbacks

internal class SectionViewHolder(
    itemView: PopularKeywordsView,
    private val callback: SearchSuggestionCallbacks?
) : BaseViewHolder(itemView) {

  /**
   * Precondition: headline, keywords and callback must be non-null, or the !! assertions throw
   * NullPointerException; preSearchExperimentStage2 receives the adapter's isPreSearch.
   */
  internal fun bind(searchSuggestions: SearchSuggestionSection, isArabic: Boolean,
      preSearchExperimentStage2: Boolean, enableClearRecentSearches:Boolean) {
    (itemView as PopularKeywordsView).showPopularKeywords(searchSuggestions.headline!!,
        searchSuggestions.type, searchSuggestions.keywords!!, callback!!, isArabic,
        preSearchExperimentStage2, enableClearRecentSearches)
  }
}
