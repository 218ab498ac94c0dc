/*
 * Shows suggestion sections as PopularKeywordsView rows, diffed with SectionDiffCallback. The
 * callback and three flags are fixed for the adapter's life and passed to every section on bind.
 */
package app.search.suggestions

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velrerex.vendor.SearchSuggestionSection
import search2.PopularKeywordsView
import search2.SearchSuggestionCallbacks

internal class SectionAdapter(
    private val callback: SearchSuggestionCallbacks,
    private val isArabic: Boolean,
    private val isPreSearch: Boolean,
    private val enableClearRecentSearch: Boolean
) : ListAdapter<SearchSuggestionSection, SectionViewHolder>(SectionDiffCallback()) {
  override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
    // SectionViewHolder asserts that the section's headline and keywords are non-null, so a
    // section missing either throws here when it is bound.
    val searchSuggestions = getItem(position)
    holder.bind(searchSuggestions, isArabic, isPreSearch, enableClearRecentSearch)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
    // viewType is ignored, so every row is a PopularKeywordsView.
    return SectionViewHolder(PopularKeywordsView(parent.context), callback)
  }
}
