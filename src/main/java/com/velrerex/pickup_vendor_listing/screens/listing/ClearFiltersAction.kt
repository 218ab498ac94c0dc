/*
 * Exposes the fragment's clearFilters as a no-argument function object.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

internal class ClearFiltersAction(
    private val fragment: PickupVendorsListFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.clearFilters()
    }
}
