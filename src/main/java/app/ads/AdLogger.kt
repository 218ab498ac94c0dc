/*
 * Logs messages at a MessageLevel with optional data; throwable defaults to null.
 */
package app.ads

import app.tracking.MessageLevel

interface AdLogger {
    fun log(level: MessageLevel, message: String, data: Any?, throwable: Throwable? = null)
}
