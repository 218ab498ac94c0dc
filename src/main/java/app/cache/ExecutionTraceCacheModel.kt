package app.cache

/**
 * Cached execution trace: its name, start time, duration in microseconds, the attributes set on
 * it, and whether it ran while the app was in the background.
 */
data class ExecutionTraceCacheModel(
    val name: String?,
    val startTime: Long,
    val durationMicros: Long,
    val attributes: Map<String, String>? = null,
    val isBackground: Boolean = false,
)
