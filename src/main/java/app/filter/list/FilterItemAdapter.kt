/*
 * Lists FilterOption items as FilterChipView chips inside FilterItemViewHolder. It passes the
 * shared ItemActionListener so that a tap on an unselected chip reports the option as added.
 */
package app.filter.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.feedback.ui.ItemActionListener
import app.filters.FilterChipView
import filters.FilterOption

class FilterItemAdapter(
    private val context: Context,
    private val filterActionsCallback: ItemActionListener
) : ListAdapter<FilterOption, FilterItemViewHolder>(FilterItemDiffCallback()) {

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        // Unlike FilterAdapter, the position is not passed on; only the option is bound.
        holder.bindFilter(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        return FilterItemViewHolder(FilterChipView(context), filterActionsCallback)
    }
}
