/*
 * Lists suggestion sections, one PopularKeywordsView per row inside a SearchSectionViewHolder,
 * with SearchSectionDiffCallback diffing submitted lists. The callback and the language,
 * pre-search and clear-recent flags are fixed for each adapter and are passed unchanged to every
 * section bind.
 */
package search.suggestions

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.search.suggest.PopularKeywordCallbacks
import app.search.suggest.PopularKeywordsView
import com.velrerex.vendor.SearchSuggestionSection

class SearchSectionsAdapter(
    private val popularKeywordsCallback: PopularKeywordCallbacks,
    private val isArabic: Boolean,
    private val isPreSearch: Boolean,
    private val enableClearRecentSearch: Boolean
) : ListAdapter<SearchSuggestionSection, SearchSectionViewHolder>(SearchSectionDiffCallback()) {

    override fun onBindViewHolder(holder: SearchSectionViewHolder, position: Int) {
        // Every section receives the same three flags; only the section data differs between rows.
        holder.bindSection(getItem(position), isArabic, isPreSearch, enableClearRecentSearch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSectionViewHolder {
        // The callback passed here is non-null, which meets the holder's requirement when
        // bindSection runs.
        return SearchSectionViewHolder(
            PopularKeywordsView(parent.context),
            popularKeywordsCallback
        )
    }

}
