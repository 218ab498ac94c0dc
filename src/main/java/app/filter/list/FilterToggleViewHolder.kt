/*
 * Binds a FilterOption to a FilterCheckItemView and toggles its selection on each tap.
 */
package app.filter.list

import android.view.View
import app.base.BaseViewHolder
import app.filters.FilterCheckItemView
import filters.FilterOption

class FilterToggleViewHolder(
    private val filterRowItem: FilterCheckItemView,
    private val optionItemViewClicked: () -> Unit
) : BaseViewHolder(filterRowItem) {

    private fun onToggleClick(uiFilterItem: FilterOption, view: View) {
        // Mutates the bound option object itself, so the item held in the adapter's list changes
        // too, without a new list being submitted.
        uiFilterItem.isSelected = !uiFilterItem.isSelected
        filterRowItem.setChecked(uiFilterItem.isSelected)
        // Runs after both the flag and the checkmark are updated, so the callback sees the new
        // state.
        optionItemViewClicked()
    }

    fun bindToggle(uiFilterItem: FilterOption) {
        filterRowItem.bindItem(uiFilterItem, uiFilterItem.isSelected)
        // The listener is replaced on every bind, so a recycled row toggles only the option it
        // currently shows.
        filterRowItem.setOnClickListener { view -> onToggleClick(uiFilterItem, view) }
    }
}
