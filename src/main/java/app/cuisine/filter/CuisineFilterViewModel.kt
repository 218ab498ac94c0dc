/*
 * Holds the chosen cuisine and its option list; selectFilter rebuilds the list so that only
 * options whose id matches the chosen one are flagged selected, then stores that option as the
 * selection.
 */
package app.cuisine.filter

import androidx.lifecycle.ViewModel
import filters.FilterOption

class CuisineFilterViewModel(
    selectedCuisine: FilterOption?,
    cuisines: List<FilterOption>?
) : ViewModel() {

    var selectedCuisine: FilterOption? = selectedCuisine
        private set

    var cuisines: List<FilterOption>? = cuisines
        private set

    fun selectFilter(selectedFilter: FilterOption) {
        // A null list stays null, and if several options share the chosen id, all of them are
        // flagged.
        cuisines = cuisines?.map { filter ->
            filter.copy(
                isSelected = filter.id == selectedFilter.id
            )
        }?.toMutableList()
        selectedCuisine = selectedFilter
    }

    interface Factory {
        fun create(
            uiFilterItem: FilterOption,
            filtersList: List<FilterOption>
        ): CuisineFilterViewModel
    }
}
