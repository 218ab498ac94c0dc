/*
 * A serializable latitude and longitude pair held as plain Doubles, with no range checks.
 */
package map.marker

import java.io.Serializable

class LatLng2(
    val latitude: Double,
    val longitude: Double
) : Serializable
