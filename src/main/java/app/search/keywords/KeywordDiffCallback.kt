/*
 * Uses full equality for both checks, so a keyword whose fields change is treated as a removed
 * item plus an inserted one, not as an update.
 */
package app.search.keywords

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.vendor.SearchSuggestionSection.Keyword

/**
 * search keywords diff callback
 *
 */
class KeywordDiffCallback : DiffUtil.ItemCallback<Keyword>() {
    override fun areItemsTheSame(oldItem: Keyword, newItem: Keyword): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Keyword, newItem: Keyword): Boolean =
        oldItem == newItem
}
