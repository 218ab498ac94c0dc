/*
 * Builds the cuisines sheet view model through the fragment's own assisted factory, seeding it
 * with the fragment's current filter selection and the given options.
 */
package com.velrerex.nordavo.screens.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import filters.FilterOption

internal class CuisinesSheetFactory(
    private val fragment: VendorsListFragment,
    private val list: List<FilterOption>
) :
    ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts unchecked, so callers must request the cuisines sheet model
     * type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the "all" filter when none is selected.
        @Suppress("UNCHECKED_CAST")
        return fragment.cuisinesSheetViewModelFactory.create(
            uiFilterItem = fragment.viewModel.selectedFilter ?: fragment.allFilter,
            filtersList = list
        ) as T
    }
}
