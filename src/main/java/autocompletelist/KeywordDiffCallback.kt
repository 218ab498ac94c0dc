/*
 * Two keywords count as the same item, with the same contents, only when equals says so. As a
 * result, the diff never reports an in-place change.
 */
package autocompletelist

import androidx.recyclerview.widget.DiffUtil
import app.search4.AutocompleteKeyword

class KeywordDiffCallback : DiffUtil.ItemCallback<AutocompleteKeyword>() {

    override fun areItemsTheSame(oldItem: AutocompleteKeyword, newItem: AutocompleteKeyword): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AutocompleteKeyword, newItem: AutocompleteKeyword): Boolean {
        return oldItem == newItem
    }
}
