package com.velrerex.pickup_vendor_listing.screens.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sortfilter.SortFilterRequest
import sortfilter.SortFilterSource

/** Creates the sort and filter view model for the listing screen. */
internal class SortFilterViewModelFactory(
    private val fragment: PickupVendorsListFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked; the request always uses the listing source and
        // the home module id read from the fragment's config when created.
        @Suppress("UNCHECKED_CAST")
        return (fragment.sortFilterViewModelFactory.create(
            SortFilterRequest(
                fragment.solmeLioConfig.homeModuleId, sortFilterSourceEnum = SortFilterSource.LISTING
            )
        )) as T
    }
}
