/*
 * Builds the listing screen's view model by handing it to the fragment's own factory.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates the view model of [PickupVendorsListFragment] from the fragment's arguments. */
internal class PickupVendorsListViewModelFactory(
    private val fragment: PickupVendorsListFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked; the deeplink passed is null whenever args
     * is null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return (fragment.pickupVendorsListViewModelFactory.create(
            fragment.args?.homeModuleDeeplink
        )) as T
    }
}
