/*
 * Decides, for ListAdapter diffing, whether two suggestion sections match.
 */
package app.search.suggestions

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.vendor.SearchSuggestionSection

class SectionDiffCallback : DiffUtil.ItemCallback<SearchSuggestionSection>() {
  override fun areItemsTheSame(oldItem: SearchSuggestionSection, newItem: SearchSuggestionSection): Boolean {
    // Both checks use equals, so a section with any changed field is removed and reinserted, not
    // updated in place.
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: SearchSuggestionSection, newItem: SearchSuggestionSection): Boolean {
    return oldItem == newItem
  }
}
