package com.velrerex.pickup_vendor_listing.screens.map

/**
 * What the pickup vendors map screen gets from its host's component: the view-model factory.
 */
interface PickupVendorsMapComponent {
    fun inject(fragment: PickupVendorsMapFragment)
}
