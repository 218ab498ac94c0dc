/*
 * Binds a FilterOption to a FilterItemBinder view and reports each tap, selected or not, to a
 * FilterItemCallback.
 */
package app.filter.list

import android.view.View
import app.base.BaseViewHolder
import app.filters.FilterItemBinder
import app.filters.FilterItemCallback
import filters.FilterOption

/**
 * Declared open so that QcFilterSheetViewHolder can override bind.
 */
open class QcFilterViewHolder(
    private val filterView: FilterItemBinder,
    private val qcFilterBottomSheetCallback: FilterItemCallback
) : BaseViewHolder(filterView as View) {

    private fun onFilterClick(filter: FilterOption, view: View) {
        qcFilterBottomSheetCallback.onFilterItem(filter)
    }

    override fun bind(item: Any?, position: Int) {
        // A non-FilterOption item throws ClassCastException here, and position is ignored.
        val filter = item as FilterOption
        filterView.bind(item) { view ->
            onFilterClick(filter, view)
        }
    }
}
