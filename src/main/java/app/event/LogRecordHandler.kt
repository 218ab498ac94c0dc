package app.event

import app.attachment3.AppConfig
import app.event.LogRecord.LogEntry
import app.logging2.LogHandler

/**
 * Dispatches log entries together with the configured maximum log length.
 */
internal class LogRecordHandler : LogHandler<LogEntry> {

    override fun invoke(log: LogEntry) {
        LogDispatcher.dispatch(log, maxLogLength())
    }

    /**
     * Read on every dispatch, so a changed config applies to the next entry; 1000 is the fallback.
     */
    private fun maxLogLength(): Int = AppConfig.getInstance().getMaxLogLength(DEFAULT_MAX_LOG_LENGTH)

    companion object {
        private const val DEFAULT_MAX_LOG_LENGTH = 1000
    }
}
