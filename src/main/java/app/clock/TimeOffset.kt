/*
 * Contract for a clock offset read as milliseconds or as nanoseconds.
 */
package app.clock

interface TimeOffset {
    fun getOffsetMillis(): Long

    val offsetNanos: Long
}
