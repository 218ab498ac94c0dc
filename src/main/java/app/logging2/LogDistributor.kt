/*
 * Fans each log call out to the handlers given at construction, in their order, and turns a
 * handler failure into a non-fatal report and an error log.
 */
package app.logging2

import app.state.FeatureFlags
import errors.ErrorMessages
import app.logging.Logger

class LogDistributor(vararg receivers: LogHandler) : LogSink {
    private val receivers: List<LogHandler> = receivers.toList()

    override fun invoke(params: Any?) {
        // An exception in one handler skips the handlers after it and is not rethrown to the
        // caller.
        runCatching {
            receivers.forEach { it.invoke(params) }
        }.onFailure { throwable ->
            val message = ErrorMessages.format("Error while distribute logs to receivers", throwable)
            FeatureFlags.reportNonFatal(throwable, message)
            Logger.error("IBG-Core", message, throwable)
        }
    }
}
