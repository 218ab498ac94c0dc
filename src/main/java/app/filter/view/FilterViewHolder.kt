package app.filter.view

import cart.options.OptionCheckListener
import recycler.BaseViewHolder
import sortfilter.ui2.HorizontalSortFilterView
import filters.CartItem2

class FilterViewHolder(
    private val filterView: HorizontalSortFilterView,
    private val filterActionsCallback: OptionCheckListener,
) : BaseViewHolder(filterView) {

    override fun bind(item: Any?, position: Int) {
        // The adapter sends only non-exposed-kitchen items here; an item that is not CartItem2
        // throws ClassCastException.
        filterView.bind(item as CartItem2, filterActionsCallback)
    }
}
