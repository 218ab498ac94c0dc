package session2

/**
 * Time range of a session event: [timestamp] is when the session started; exactly one of the two
 * use times holds the event time, the other is -1.
 */
data class SessionRange(
    val timestamp: Long,
    val foregroundUseTime: Long,
    val backgroundUseTime: Long,
)
