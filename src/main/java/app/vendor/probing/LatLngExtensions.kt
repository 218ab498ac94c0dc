/*
 * Builds a GeographicLocation by copying the LatLng's latitude and longitude.
 */
package app.vendor.probing

import com.google.android.gms.maps.model.LatLng
import com.velrerex.vendor.GeographicLocation

fun LatLng.toGeographicLocation() = GeographicLocation(latitude = latitude, longitude = longitude)
