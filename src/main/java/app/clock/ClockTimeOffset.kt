/*
 * Reports how far the clock source runs ahead of the device clock, in milliseconds or nanoseconds.
 */
package app.clock

import java.util.concurrent.TimeUnit
import time.kronos.ClockSource

internal class ClockTimeOffset(private val clock: ClockSource) : TimeOffset {
    override fun getOffsetMillis(): Long {
        // Positive when the source is ahead; e.g. source 1000 ms, device 990 ms gives 10.
        return clock.getPosixTimeMs() - System.currentTimeMillis()
    }

    override val offsetNanos: Long
        get() = TimeUnit.MILLISECONDS.toNanos(getOffsetMillis())
}
