/*
 * Lists FilterOption items as checkable rows. Every tap flips the option's isSelected in place and
 * then runs the single optionItemViewClicked lambda given to the adapter.
 */
package app.filter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filters.FilterCheckItemView
import filters.FilterOption

class FilterToggleAdapter(
    private val optionItemViewClicked: () -> Unit
) : ListAdapter<FilterOption, FilterToggleViewHolder>(FilterItemDiffCallback()) {

    override fun onBindViewHolder(holder: FilterToggleViewHolder, position: Int) {
        holder.bindToggle(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterToggleViewHolder {
        // Views take the parent's context, so the adapter holds no Context of its own.
        return FilterToggleViewHolder(FilterCheckItemView(parent.context), optionItemViewClicked)
    }
}
