/*
 * Decides, for ListAdapter diffing, whether two suggestion keywords match.
 */
package app.search.suggestions

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.vendor.SearchSuggestionSection

class KeywordDiffCallback : DiffUtil.ItemCallback<SearchSuggestionSection.Keyword>() {
  override fun areItemsTheSame(oldItem: SearchSuggestionSection.Keyword, newItem: SearchSuggestionSection.Keyword): Boolean {
    // Identity and content both use equals, so any changed field makes DiffUtil treat the row as
    // removed and inserted, not updated.
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: SearchSuggestionSection.Keyword, newItem: SearchSuggestionSection.Keyword): Boolean {
    return oldItem == newItem
  }
}
