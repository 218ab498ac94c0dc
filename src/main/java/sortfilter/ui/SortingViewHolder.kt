package sortfilter.ui

import android.view.View
import base.BaseViewHolder
import filters.FilterOption
import meals.filterview.FilterTagView

class SortingViewHolder(private val sortingRowItem: FilterTagView,private val itemClicked : (view : View) -> Unit) :
    BaseViewHolder(sortingRowItem) {

    // special case for sorting, here isChecked means they are currently selected option
    fun bind(
        uiFilterItem: FilterOption,
    ) {
        sortingRowItem.bind(uiFilterItem = uiFilterItem, isChecked = uiFilterItem.isSelected)
        // Selection is not toggled here; only the clicked view is passed on, so the item's
        // selected flag stays as bound.
        sortingRowItem.setOnClickListener {
            itemClicked(it)
        }
    }
}
