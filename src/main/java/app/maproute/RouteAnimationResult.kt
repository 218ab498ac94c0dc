/*
 * Pairs a route's points with its telveRenRotation as one animation result.
 */
package app.maproute

import map.marker.LatLng2

internal data class RouteAnimationResult(
    val route: List<LatLng2>,
    val telveRenRotation: Float,
)
