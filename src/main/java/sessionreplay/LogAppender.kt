/*
 * Exposes a SessionHandler as a log operation, handing each entry to its handle method.
 */
package sessionreplay

import app.logs.LogEntry

internal class LogAppender(private val store: SessionHandler) : LogOperation<LogEntry> { override fun invoke(log: LogEntry) = store.handle(log) }
