/*
 * Shows FilterOption items in a RecyclerView, using FilterDiffCallback to work out what changed
 * between lists. Each row is a new FilterItemView wrapped in a FilterViewHolder, and every holder
 * sends taps to the same listener.
 */
package app.filter.ui2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filter.ui3.FilterItemListener
import app.filter.ui3.FilterItemView
import filters.FilterOption

internal class FilterAdapter(private val callback: FilterItemListener) :
    ListAdapter<FilterOption, FilterViewHolder>(FilterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(FilterItemView(parent.context), callback)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
