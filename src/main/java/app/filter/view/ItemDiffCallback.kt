/*
 * Diffs FilterOption lists: rows match by id, and a matched row is redrawn only when equals
 * reports a change.
 */
package app.filter.view

import androidx.recyclerview.widget.DiffUtil
import filters.FilterOption

class ItemDiffCallback : DiffUtil.ItemCallback<FilterOption>() {
    override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        return oldItem == newItem
    }


}
