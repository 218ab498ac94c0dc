/*
 * Compares suggestion sections for DiffUtil using equals in both checks. Any change to a section
 * makes it a different item, which is removed and inserted rather than updated in place.
 */
package search.suggestions

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.vendor.SearchSuggestionSection

class SearchSectionDiffCallback : DiffUtil.ItemCallback<SearchSuggestionSection>() {

    override fun areItemsTheSame(
        oldItem: SearchSuggestionSection,
        newItem: SearchSuggestionSection
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SearchSuggestionSection,
        newItem: SearchSuggestionSection
    ): Boolean {
        return oldItem == newItem
    }

}
