package com.velrerex.map.viewmodel

import android.location.Geocoder
import androidx.lifecycle.ViewModel

/**
 * Backs the checkout pickup map: turns the pickup point into a readable street address.
 */
class CheckoutPickupViewModel : ViewModel() {

    /**
     * The first address line the geocoder knows for the point, or "" when it knows none or the
     * lookup fails (no network, no geocoder service).
     */
    @Suppress("DEPRECATION")
    fun resolveAddress(geocoder: Geocoder, latitude: Double, longitude: Double): String =
        runCatching { geocoder.getFromLocation(latitude, longitude, 1) }
            .getOrNull()
            ?.firstOrNull()
            ?.getAddressLine(0)
            .orEmpty()
}
