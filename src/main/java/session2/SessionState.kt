package session2

/**
 * A change of the app's session: the lead session, a session stitched to the previous one, or a
 * session run in the background ([SessionRole]). [startTime] is the wall-clock time the event was
 * made, [eventTime] a monotonic reading in milliseconds.
 */
abstract class SessionState @JvmOverloads constructor(
    val eventTime: Long = System.nanoTime() / 1_000_000,
    val startTime: Long = System.currentTimeMillis(),
)
