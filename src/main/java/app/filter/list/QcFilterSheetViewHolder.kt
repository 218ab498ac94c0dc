/*
 * Rebinds a FilterOption to a FilterItemBinder view with its own click handler. Like the base
 * class's handler, it passes every tap straight to onFilterItem.
 */
package app.filter.list

import android.view.View
import app.filters.FilterItemBinder
import app.filters.FilterItemCallback
import filters.FilterOption

class QcFilterSheetViewHolder(
    private val filterView: FilterItemBinder,
    private val filterActionsCallback: FilterItemCallback
) : QcFilterViewHolder(filterView, filterActionsCallback) {

    private fun onFilterClick(filter: FilterOption, view: View) {
        filterActionsCallback.onFilterItem(filter)
    }

    /**
     * Overrides the base bind, so the base class's private onFilterClick is never reached from
     * this holder.
     */
    override fun bind(item: Any?, position: Int) {
        val filter = item as FilterOption
        filterView.bind(item) { view ->
            onFilterClick(filter, view)
        }
    }
}
