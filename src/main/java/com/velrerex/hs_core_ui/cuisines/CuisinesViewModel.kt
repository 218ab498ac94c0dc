/*
 * View model holding the cuisine options and the current pick, both supplied through an assisted
 * factory; selectFilter keeps the two consistent.
 */
package com.velrerex.hs_core_ui.cuisines

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import filters.FilterOption

class CuisinesViewModel @AssistedInject constructor(
    @Assisted var selectedCuisine: FilterOption?,
    @Assisted var cuisinesList: List<FilterOption>?,

) : ViewModel() {
    @AssistedFactory
    interface CuisinesViewModelFactory {
        fun create(
            uiFilterItem: FilterOption?,
            filtersList: List<FilterOption>?,
        ): CuisinesViewModel
    }
    fun selectFilter(selectedFilter: FilterOption) {
        // Builds copies in which only the item whose id equals the chosen one is selected. For
        // example, ids 1, 2, 3 with 2 picked give false, true, false. A null list stays null.
        cuisinesList = cuisinesList?.let {
            it.map { currentFilter ->
                currentFilter.copy(isSelected = currentFilter.id == selectedFilter.id)
            }.toList()
        }
        this.selectedCuisine = selectedFilter
    }
}
