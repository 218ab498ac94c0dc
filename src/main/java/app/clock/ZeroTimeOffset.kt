/*
 * Offset that reports zero in both units, so it applies no clock correction.
 */
package app.clock

internal class ZeroTimeOffset : TimeOffset {
    override fun getOffsetMillis(): Long {
        return 0
    }

    override val offsetNanos: Long
        get() = 0
}
