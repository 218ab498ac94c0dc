package com.velrerex.vendor

import app.model.Place2

/**
 * The place's coordinates as a GeographicLocation; a place without coordinates maps to 0,0, the
 * same fallback the listings use when no address is selected.
 */
fun Place2.toGeographicLocation(): GeographicLocation =
    GeographicLocation(latitude = latitude ?: 0.0, longitude = longitude ?: 0.0)
