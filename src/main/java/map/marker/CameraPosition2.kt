/*
 * A serializable camera view: a LatLng2 target point plus a zoom level.
 */
package map.marker

import java.io.Serializable

class CameraPosition2(
    val target: LatLng2,
    val zoom: Float,
) : Serializable
