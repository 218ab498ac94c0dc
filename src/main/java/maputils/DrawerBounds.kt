package maputils

import map.marker.LatLng2

/**
 * Points for a camera fit on a map whose lower half is covered by a bottom drawer. When
 * [fixPinsBehindDrawer] is on, a point is added as far south of the southernmost pin as the pins
 * span from north to south, so a fit of the result keeps every pin in the upper half of the map.
 * Example: pins at latitudes 10.0 and 10.2 add a point at 9.8. With the flag off, with fewer than
 * two points, or when all pins share one latitude, the points come back unchanged.
 */
fun adjustForDrawer(points: List<LatLng2>, fixPinsBehindDrawer: Boolean): List<LatLng2> {
    if (!fixPinsBehindDrawer || points.size < 2) return points
    val north = points.maxOf { it.latitude }
    val south = points.minOf { it.latitude }
    val span = north - south
    if (span <= 0.0) return points
    val longitude = points.sumOf { it.longitude } / points.size
    return points + LatLng2((south - span).coerceAtLeast(-90.0), longitude)
}
