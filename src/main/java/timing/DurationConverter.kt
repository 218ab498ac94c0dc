package timing

import java.util.concurrent.TimeUnit

/** Converts a System.nanoTime() difference to whole milliseconds, the unit the chat tracks durations in. */
object DurationConverter {
    fun convert(nanos: Long): Long = TimeUnit.NANOSECONDS.toMillis(nanos)
}
