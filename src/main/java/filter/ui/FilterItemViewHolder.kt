package filter.ui

import android.view.View
import app.filter.ui.FilterItemBinder
import app.filter.ui.FilterItemListener
import adapter.BaseViewHolder
import filters.FilterOption

class FilterItemViewHolder(
    private val filterView: FilterItemBinder,
    private val filterActionsCallback: FilterItemListener
) : BaseViewHolder(filterView as View) {

    override fun bind(element: Any?, position: Int) {
        // The cast throws if the adapter ever binds an item that is not a FilterOption.
        val filter = element as FilterOption
        filterView.bind(filter) { filterActionsCallback.bind(filter) }
    }
}
