package com.velrerex.map.tracking

import events.HungerEvent

/**
 * Analytics of the checkout pickup map.
 */
class CheckoutPickupMapTracker(private val hungerEvent: HungerEvent) {

    /** The user asked to open the pickup point in an external maps app. */
    fun trackOpenInMaps() {
        hungerEvent.track("pickup_map_opened", "screenType" to "checkout", "eventOrigin" to "checkout_pickup_map")
    }
}
