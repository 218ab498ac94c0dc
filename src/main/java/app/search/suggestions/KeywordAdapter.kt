/*
 * Shows a list of suggestion keywords as RecentKeywordView rows, diffed with KeywordDiffCallback.
 * The four constructor values are fixed for the adapter's life and go to every row on bind, so
 * changing them needs a new adapter.
 */
package app.search.suggestions

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velrerex.vendor.SearchSuggestionSection
import search2.RecentKeywordView
import search2.SearchSuggestionCallbacks

internal class KeywordAdapter(
    private val keywordType: String?,
    private val callback: SearchSuggestionCallbacks,
    private val isArabic: Boolean,
    private val isPreSearch: Boolean
) : ListAdapter<SearchSuggestionSection.Keyword, KeywordViewHolder>(KeywordDiffCallback()) {
  override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
    // The position is kept by the holder as a fallback for clicks that happen when the click-time
    // position is unknown.
    val keyword = getItem(position)
    holder.bind(keyword, position, keywordType, isArabic, isPreSearch)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
    // viewType is ignored, so every row is a RecentKeywordView.
    return KeywordViewHolder(RecentKeywordView(parent.context), callback)
  }
}
