package com.velrerex.pickup_vendor_listing.screens.listing

internal class EnableSubscriptionTooltipsAction(
    private val fragment: PickupVendorsListFragment,
) : () -> Unit {

    /**
     * The shown flag is recorded before the tooltips are displayed.
     */
    override fun invoke() {
        fragment.viewModel.setSubscriptionTooltipsShown(true)
        fragment.showSubscriptionTooltips()
    }
}
