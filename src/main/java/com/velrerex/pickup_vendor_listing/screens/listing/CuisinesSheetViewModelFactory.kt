package com.velrerex.pickup_vendor_listing.screens.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * modelClass is ignored, so this always returns what the injected factory creates, cast unchecked
 * to T.
 */
class CuisinesSheetViewModelFactory(
    private val fragment: PickupVendorsListFragment,
    private val cuisines: List<String>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.cuisinesSheetViewModelFactory.create(
            selectedFilter = fragment.viewModel.selectedFilter()
                ?: fragment.allFilter,
            cuisines = cuisines
        ) as T
    }
}
