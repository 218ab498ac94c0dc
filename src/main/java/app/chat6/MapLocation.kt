package app.chat6

/**
 * Represents a location that can be optionally specified on the Map
 */
sealed class MapLocation {
    data class Location(val latitude: Double, val longitude: Double): MapLocation()
    /**
     * Single object, so comparisons against Unspecified match every unspecified location.
     */
    object Unspecified: MapLocation()
}
