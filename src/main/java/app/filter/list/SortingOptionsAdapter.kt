/*
 * Shows sort options as a diffed list of FilterTagView rows, each built in code from the parent's
 * context and given the click callback passed to the constructor.
 */
package app.filter.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filters.FilterTagView
import filters.FilterOption

class SortingOptionsAdapter(itemClicked: (View) -> Unit) : ListAdapter<FilterOption, SortingOptionViewHolder>(FilterItemDiffCallback()) {

    private val itemClickListener = itemClicked

    override fun onBindViewHolder(holder: SortingOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingOptionViewHolder {
        // Rows are built without inflation, so viewType is ignored.
        val view = FilterTagView(parent.context)
        return SortingOptionViewHolder(view, itemClickListener)
    }
}
