/*
 * Binds one FilterOption to a FilterItemBinder view. Taps on unselected options become onItemAdded
 * calls on an optional listener.
 */
package app.filter.list

import android.view.View
import app.base.BaseViewHolder
import app.feedback.ui.ItemActionListener
import app.filters.FilterItemBinder
import filters.FilterOption

/**
 * filterView must be a View as well as a FilterItemBinder, or the cast to View throws
 * ClassCastException.
 */
class FilterItemViewHolder(private val filterView: FilterItemBinder, private val filterActionsCallback: ItemActionListener?) : BaseViewHolder(filterView as View) {

    private fun onFilterClick(filter: FilterOption, view: View) {
        // Clicking an already selected filter does nothing.
        if (filter.isSelected) {
            return
        }
        // With a null listener the tap does nothing.
        filterActionsCallback?.onItemAdded(filter)
    }

    fun bindFilter(filter: FilterOption) {
        filterView.bind(filter) {
            onFilterClick(filter, it)
        }
    }
}
