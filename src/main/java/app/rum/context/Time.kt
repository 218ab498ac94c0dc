/*
 * Pairs a wall-clock millisecond timestamp with a System.nanoTime reading, both captured at
 * construction by default.
 */
package app.rum.context

internal data class Time(
    val timestamp: Long = System.currentTimeMillis(),
    val nanoTime: Long = System.nanoTime()
)
