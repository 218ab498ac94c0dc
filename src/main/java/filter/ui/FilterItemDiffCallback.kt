/*
 * Lets ListAdapter match rows by id and redraw a row only when the options differ under equals.
 */
package filter.ui

import androidx.recyclerview.widget.DiffUtil
import filters.FilterOption

class FilterItemDiffCallback : DiffUtil.ItemCallback<FilterOption>() {
    override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem == newItem
    override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem.id == newItem.id
}
