/*
 * Holds the selected cuisine and the list of cuisine options, both supplied through the assisted
 * factory. applyFilter rebuilds the list so that only options whose id matches the chosen filter
 * are marked selected, then records that filter.
 */
package app.cuisine

import androidx.lifecycle.ViewModel
import filters.FilterOption
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class CuisineFilterViewModel @AssistedInject constructor(
    @Assisted selectedCuisine: FilterOption?,
    @Assisted cuisinesList: List<FilterOption>?
) : ViewModel() {

    var selectedCuisine: FilterOption? = selectedCuisine
        private set
    var cuisines: List<FilterOption>? = cuisinesList
        private set

    fun applyFilter(selectedFilter: FilterOption) {
        // A null list stays null. Otherwise each option is copied, and every option sharing the
        // chosen id is marked selected while all others are cleared.
        cuisines = cuisines?.map { it.copy(isSelected = it.id == selectedFilter.id) }?.toList()
        selectedCuisine = selectedFilter
    }

    @AssistedFactory
    interface Factory {
        fun create(uiFilterItem: FilterOption?, filtersList: List<FilterOption>?): CuisineFilterViewModel
    }
}
