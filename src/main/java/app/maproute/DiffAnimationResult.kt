/*
 * Holds one animation step's output: route points, telveRenRotation, and the rider and destination
 * markers.
 */
package app.maproute

import app.di11.MapMarker
import map.marker.LatLng2

internal data class DiffAnimationResult(
    val route: List<LatLng2>,
    val telveRenRotation: Float,
    val riderMarker: MapMarker,
    val destinationMarker: MapMarker,
)
