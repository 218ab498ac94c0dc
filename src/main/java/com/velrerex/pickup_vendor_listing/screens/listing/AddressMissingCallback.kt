/*
 * Wraps the fragment's onAddressMissing handler as a plain no-argument function for callers that
 * expect one.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

/** Calls [PickupVendorsListFragment.onAddressMissing]. */
internal class AddressMissingCallback(
    private val fragment: PickupVendorsListFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onAddressMissing()
    }
}
