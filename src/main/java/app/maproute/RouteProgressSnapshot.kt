/*
 * Captures the route points, rider position and both markers, stamped by default with wall-clock
 * milliseconds at construction.
 */
package app.maproute

import app.di11.MapMarker
import map.marker.LatLng2

internal data class RouteProgressSnapshot(
    val route: List<LatLng2>,
    val riderPosition: LatLng2,
    val riderMarker: MapMarker,
    val destinationMarker: MapMarker,
    val timestamp: Long = System.currentTimeMillis(),
)
