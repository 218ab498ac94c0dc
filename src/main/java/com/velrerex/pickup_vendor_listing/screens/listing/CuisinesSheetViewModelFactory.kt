/*
 * Adapts the fragment's own cuisines sheet factory to ViewModelProvider.Factory, passing the given
 * cuisines and the view model's selected filter, or the fragment's allFilter when none is
 * selected.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import filters.FilterOption

class CuisinesSheetViewModelFactory(
    private val fragment: PickupVendorsListFragment,
    private val cuisines: List<FilterOption>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.cuisinesSheetViewModelFactory.create(
            uiFilterItem = fragment.viewModel.selectedFilter
                ?: fragment.allFilter,
            filtersList = cuisines
        ) as T
    }
}
