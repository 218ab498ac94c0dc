package app.cache

/**
 * Cached screen-loading record: when it started (st), how long it took in microseconds (dmus),
 * the app version code it was taken on, and the named loading stages with their values.
 */
data class CachedSettings(
    val st: Long,
    val dmus: Long,
    val appVersionCode: String? = null,
    val settings: Map<String, Any>? = null,
)
