/*
 * Binds one FilterOption to a FilterItemBinder view and reports each click on it to the listener
 * as a selection of that option.
 */
package app.filter.ui2

import android.view.View
import app.filter.ui3.FilterItemBinder
import app.filter.ui3.FilterItemListener
import base.BaseViewHolder
import filters.FilterOption

internal class FilterViewHolder(
    private val filterView: FilterItemBinder,
    private val filterActionsCallback: FilterItemListener
) : BaseViewHolder(filterView as View) {

    override fun bind(item: Any?, pos: Int) {
        // The cast throws ClassCastException for anything other than a FilterOption, including
        // null.
        val itemFilter = item as FilterOption
        filterView.bind(itemFilter) { onFilterClicked(itemFilter, it) }
    }

    private fun onFilterClicked(filterItem: FilterOption, view: View) {
        filterActionsCallback.onFilterSelected(filterItem)
    }

}
