package app.pickup

import com.google.android.gms.maps.model.LatLng
import com.velrerex.vendor.GeographicLocation
import java.io.Serializable

/**
 * A point on the map for the pickup and drop-off flow, in degrees.
 */
data class PickupCoordinates(
    val latitude: Double,
    val longitude: Double
) : Serializable

fun PickupCoordinates.toGeographicLocation(): GeographicLocation =
    GeographicLocation(latitude = latitude, longitude = longitude)

/**
 * The drop-off point of a Dallevia order: the user's selected address as the flow shows it.
 * [storeName] is the address's display name, [details] the courier note of old-style addresses,
 * [address] the address text. Serializable so that it can travel in dialog configs.
 */
data class PickupDetailsState(
    val storeName: String,
    val details: String,
    val location: PickupCoordinates,
    val address: String
) : Serializable

fun PickupCoordinates.toLatLng(): LatLng = LatLng(latitude, longitude)
