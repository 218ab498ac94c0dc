/*
 * One process-exit record whose trace stream is opened lazily and may be null.
 */
package app.exitinfo

import java.io.InputStream

data class OSExitInfo(
    val internalReason: Int,
    val timestamp: Long,
    val importance: Int,
    val traceStream: () -> InputStream?
)
