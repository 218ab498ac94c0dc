/*
 * Tracks which filter option is selected, starting from the one passed in, and keeps the list's
 * selected flags in step with it.
 */
package app.crypto.factory

import androidx.lifecycle.ViewModel
import filters.FilterOption

class FilterViewModel(
    private val initialItem: FilterOption
) :
    ViewModel() {

    var items: MutableList<FilterOption>? = null
        private set

    var selectedItem: FilterOption
        private set

    init {
        items = mutableListOf()
        selectedItem = initialItem
    }

    fun updateSelection(
        uiFilterItem: FilterOption
    ) {
        // Rebuilds the list so only items sharing the new option's id are marked selected.
        items = items?.map {
            it.copy(isSelected = it.id == uiFilterItem.id)
        }?.toMutableList()
        selectedItem = uiFilterItem
    }

    interface FilterViewModelFactory {
        fun create(uiFilterItem: FilterOption): FilterViewModel
    }
}
