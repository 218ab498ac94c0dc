/*
 * Converts epoch milliseconds to a Time by applying the same offset from now to System.nanoTime;
 * for example, a value 2 ms in the past gives the current nanoTime minus 2,000,000.
 */
package app.rum.context

import java.util.concurrent.TimeUnit

internal fun Long.toTime(): Time {
    val initialTime = Time()
    val time = this - initialTime.timestamp
    val timeNs = TimeUnit.MILLISECONDS.toNanos(time)

    return Time(
        timestamp = this,
        nanoTime = initialTime.nanoTime + timeNs
    )
}
