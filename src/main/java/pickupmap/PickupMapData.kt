package pickupmap

import com.velrerex.vendor.GeographicLocation

/**
 * The pickup vendor's map image and the location that directions lead to.
 */
data class PickupMapData(
    val mapImageUrl: String,
    val location: GeographicLocation
)
