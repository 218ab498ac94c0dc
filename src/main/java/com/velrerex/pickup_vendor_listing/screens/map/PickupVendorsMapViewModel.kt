package com.velrerex.pickup_vendor_listing.screens.map

import androidx.lifecycle.ViewModel

/**
 * State holder of the pickup vendors map screen; the map view itself follows the screen's
 * lifecycle through PickupVendorsMapViewContainer.
 */
class PickupVendorsMapViewModel : ViewModel()
