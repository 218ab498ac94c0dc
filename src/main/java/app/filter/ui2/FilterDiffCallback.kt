/*
 * DiffUtil treats two filter options as the same item when their ids match, and as unchanged only
 * when they are equal.
 */
package app.filter.ui2

import androidx.recyclerview.widget.DiffUtil
import filters.FilterOption

internal class FilterDiffCallback : DiffUtil.ItemCallback<FilterOption>() {
    override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        return oldItem == newItem
    }
}
