/*
 * Pairs a possibly null earlier snapshot with the new one and a duration.
 */
package app.maproute

internal data class RouteProgressDiff(
    val old: RouteProgressSnapshot?,
    val new: RouteProgressSnapshot,
    val duration: Long,
)
