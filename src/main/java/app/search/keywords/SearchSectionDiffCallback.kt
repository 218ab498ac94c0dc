/*
 * Uses full equality for both checks, so a section whose headline, type or keywords change counts
 * as a different item, not an updated one.
 */
package app.search.keywords

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.vendor.SearchSuggestionSection

class SearchSectionDiffCallback : DiffUtil.ItemCallback<SearchSuggestionSection>() {
    override fun areItemsTheSame(
        oldItem: SearchSuggestionSection,
        newItem: SearchSuggestionSection
    ): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(
        oldItem: SearchSuggestionSection,
        newItem: SearchSuggestionSection
    ): Boolean =
        oldItem == newItem
}
