package app.location2

import com.velrerex.vendor.GeographicLocation

/** Supplies the point that location-based requests are made for. */
interface LocationProvider {
    fun getLocation(): GeographicLocation
}
