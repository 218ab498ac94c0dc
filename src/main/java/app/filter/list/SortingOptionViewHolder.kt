/*
 * Binds one FilterOption to a FilterTagView using its own selection flag and attaches the shared
 * click callback, which receives the clicked view.
 */
package app.filter.list

import android.view.View
import app.filters.FilterTagView
import filters.FilterOption
import recycler.BaseViewHolder

class SortingOptionViewHolder(private val sortingRowItem: FilterTagView, private val itemClicked: (View) -> Unit) : BaseViewHolder(sortingRowItem) {

    fun bind(uiFilterItem: FilterOption) {
        sortingRowItem.bindItem(uiFilterItem, uiFilterItem.isSelected)
        sortingRowItem.setOnClickListener(itemClicked)
    }
}
