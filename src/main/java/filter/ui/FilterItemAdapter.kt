/*
 * Shows FilterOption items in a RecyclerView and diffs list updates with FilterItemDiffCallback.
 * Each row gets a new FilterItemView inside a FilterItemViewHolder that holds the shared listener.
 */
package filter.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filter.ui.FilterItemListener
import app.filter.ui.FilterItemView
import filters.FilterOption

class FilterItemAdapter(private val callback: FilterItemListener) :
    ListAdapter<FilterOption, FilterItemViewHolder>(FilterItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        return FilterItemViewHolder(FilterItemView(parent.context), callback)
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        // The holder casts the item back to FilterOption before binding it.
        holder.bind(getItem(position), position)
    }
}
