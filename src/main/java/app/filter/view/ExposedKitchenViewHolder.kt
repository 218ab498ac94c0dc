package app.filter.view

import cart.options.OptionSelectListener
import recycler.BaseViewHolder
import sortfilter.ui2.SortFilterChipView
import filters.CartItem2

class ExposedKitchenViewHolder(
    private val filterView: SortFilterChipView,
    private val bottomSheetActionsCallback: OptionSelectListener
) : BaseViewHolder(filterView) {

    override fun bind(item: Any?, position: Int) {
        // The adapter routes only exposed-kitchen items here; an item that is not CartItem2 throws
        // ClassCastException.
        filterView.bind(item as CartItem2, bottomSheetActionsCallback)
    }
}
