package app.cache

/**
 * Cached UI trace of one screen: name, duration in microseconds, the longest and shortest frame
 * delays (-1 when not measured), whether the user defined the trace, start time, display refresh
 * rate, battery level (-1 when unknown), connection, screen, orientation, device model, power
 * saving mode and the screen-loading record it carries, if any.
 */
data class UiTraceCacheModel(
    val name: String?,
    val duration: Long,
    val startTime: Long,
    val longDuration: Long = -1,
    val shortDuration: Long = -1,
    val userData: Boolean = false,
    val refreshRate: Float = 0f,
    val batteryLevel: Int = -1,
    val connectionName: String? = null,
    val screenName: String? = null,
    val orientation: String? = null,
    val modelName: String? = null,
    val powerSaving: Boolean? = null,
    val style: CachedSettings? = null,
)
