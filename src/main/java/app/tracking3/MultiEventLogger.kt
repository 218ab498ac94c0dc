/*
 * Fans each logged event out to every registered logger, in a hash map's unspecified iteration
 * order.
 */
package app.tracking3

import android.os.Bundle
import analytics.AnalyticsLogger

class MultiEventLogger : AnalyticsLogger {
    private val loggers = HashMap<String, AnalyticsLogger>()

    override fun logEvent(eventName: String, bundle: Bundle) {
        for (logger in loggers.values) {
            logger.logEvent(eventName, bundle)
        }
    }

    fun addLogger(logger: AnalyticsLogger) {
        // Keyed by simple class name, so a second logger of the same class replaces the first.
        loggers[logger.javaClass.simpleName] = logger
    }
}
