/*
 * Adapter for the outer list of suggestion sections, diffed with SearchSectionDiffCallback. Each
 * row is a PopularKeywordsView for one section, and every row gets the same callback and the same
 * Arabic, pre-search and clear-recent flags.
 */
package app.search.keywords

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.pickup.keywords.PopularKeywordsCallback
import app.pickup.keywords.PopularKeywordsView
import com.velrerex.vendor.SearchSuggestionSection

class SearchSectionsAdapter(
    private val popularKeywordsCallback: PopularKeywordsCallback,
    private val isArabic: Boolean,
    private val isPreSearch: Boolean,
    private val enableClearRecentSearch: Boolean
) : ListAdapter<SearchSuggestionSection, SearchSectionViewHolder>(SearchSectionDiffCallback()) {

    override fun onBindViewHolder(holder: SearchSectionViewHolder, position: Int) {
        // The flags are fixed at construction, so changing any of them needs a new adapter.
        holder.bind(
            getItem(position),
            isArabic,
            isPreSearch,
            enableClearRecentSearch
        )
    }

    /**
     * viewType is ignored; every row is a PopularKeywordsView sharing the one callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSectionViewHolder {
        return SearchSectionViewHolder(PopularKeywordsView(parent.context), popularKeywordsCallback)
    }
}
