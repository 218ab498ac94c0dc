package com.velrerex.pickup_vendor_listing.screens.listing

internal class EnableSubscriptionTooltipsAction(
    private val fragment: PickupVendorsListFragment,
) : () -> Unit {

    /**
     * The tooltip is recorded as seen before the tooltips are displayed.
     */
    override fun invoke() {
        fragment.viewModel.setVendorsPreference(true)
        fragment.showSubscriptionTooltips()
    }
}
