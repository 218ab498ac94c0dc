package filter.ui

import android.view.View
import app.filter.ui.FilterItemBinder
import app.filter.ui.FilterItemListener
import adapter.BaseViewHolder
import ui_model.UIFilterItem

class FilterItemViewHolder(
    private val filterView: FilterItemBinder,
    private val filterActionsCallback: FilterItemListener
) : BaseViewHolder(filterView as View) {

    override fun bind(element: Any?, position: Int) {
        // The cast throws if the adapter ever binds an item that is not a UIFilterItem.
        val filter = element as UIFilterItem
        filterView.bind(filter) { filterActionsCallback.bind(filter) }
    }
}
