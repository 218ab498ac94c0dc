/*
 * Holds the update intervals and a two-level accuracy priority for a location request.
 */
package app.location.tracking

class LocationRequest2(
    val interval: Long,
    val fastestInterval: Long,
    val priority: Priority,
) {
    enum class Priority {
        BALANCED_POWER_ACCURACY,
        PRIORITY_HIGH_ACCURACY
    }
}
