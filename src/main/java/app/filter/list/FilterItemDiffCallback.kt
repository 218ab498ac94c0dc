/*
 * Tells ListAdapter how to diff FilterOption lists for every adapter in this package.
 */
package app.filter.list

import androidx.recyclerview.widget.DiffUtil
import filters.FilterOption

class FilterItemDiffCallback : DiffUtil.ItemCallback<FilterOption>() {

    override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        // Rows match by id, so an option that keeps its id is rebound in place rather than moved.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        // Any difference under FilterOption's equals makes the row rebind.
        return oldItem == newItem
    }
}
