package app.locationstate

/** Where home stands on the device location, as HomeViewModel posts it. */
enum class LocationState {
    DETECTING,
    DETECTED,
    NOT_DETECTED,
    NO_PERMISSION,
    NOT_COVERED
}

/**
 * Switch of the location-based address flow. While it is on, home leaves address fetching to
 * the location flow and does not post addressesFetched itself.
 */
object LocationFlags {
    @Volatile
    var isEnabled: Boolean = false
}
