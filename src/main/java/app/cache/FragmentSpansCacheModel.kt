/*
 * Cached fragment record within a session; its events list starts empty and is mutable.
 */
package app.cache

data class FragmentSpansCacheModel(
    val id: Long,
    val name: String,
    val sessionId: Long,
    val events: MutableList<FragmentSpansEventCacheModel> = mutableListOf(),
)
