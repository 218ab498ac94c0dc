/*
 * Lists FilterOption items as FilterItemView rows in FilterViewHolder. Every holder shares the one
 * ItemActionListener, and FilterItemDiffCallback picks which rows change on each submitted list.
 */
package app.filter.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.feedback.ui.ItemActionListener
import app.filters.FilterItemView
import filters.FilterOption

class FilterAdapter(
    private val context: Context,
    private val filterActionsCallback: ItemActionListener
) : ListAdapter<FilterOption, FilterViewHolder>(FilterItemDiffCallback()) {

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // Each row view is built from the adapter's own context, not the parent's, and viewType is
        // ignored.
        return FilterViewHolder(FilterItemView(context), filterActionsCallback)
    }
}
