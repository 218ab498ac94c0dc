package app.filter.view

import cart.options.OptionCheckListener
import recycler.BaseViewHolder
import sortfilter.ui2.HorizontalSortFilterView
import uimodel.UIExposed

class FilterViewHolder(
    private val filterView: HorizontalSortFilterView,
    private val filterActionsCallback: OptionCheckListener,
) : BaseViewHolder(filterView) {

    override fun bind(item: Any?, position: Int) {
        // The adapter sends only non-exposed-kitchen items here; an item that is not UIExposed
        // throws ClassCastException.
        filterView.bind(item as UIExposed, filterActionsCallback)
    }
}
