/*
 * Cached span event with start time and duration, linked to a fragment by fragmentId.
 */
package app.cache

data class FragmentSpansEventCacheModel(
    val id: Long,
    val name: String,
    val startTime: Long,
    val duration: Long,
    val fragmentId: Long,
)
