package app.cache

/**
 * What a session has recorded so far: for session [sessionId], the totals passed to each of the
 * session event logger's record calls.
 */
data class SessionRecord(
    val sessionId: String,
    val debugCount: Int = 0,
    val errorCount: Int = 0,
    val infoCount: Int = 0,
    val metricCount: Int = 0,
    val pauseCount: Int = 0,
    val resumeCount: Int = 0,
    val startCount: Int = 0,
    val stopCount: Int = 0,
    val traceCount: Int = 0,
    val warningCount: Int = 0,
)
