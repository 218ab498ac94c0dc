/*
 * Compares keyword rows for DiffUtil using equals in both checks. An edited keyword therefore
 * counts as a different item: it is removed and inserted rather than updated in place.
 */
package search.suggestions

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.vendor.SearchSuggestionSection

class KeywordDiffCallback : DiffUtil.ItemCallback<SearchSuggestionSection.Keyword>() {

    override fun areItemsTheSame(
        oldItem: SearchSuggestionSection.Keyword,
        newItem: SearchSuggestionSection.Keyword
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SearchSuggestionSection.Keyword,
        newItem: SearchSuggestionSection.Keyword
    ): Boolean {
        return oldItem == newItem
    }

}
