/*
 * Wraps another processor with logging: an INFO entry before the wrapped work runs and an ERROR
 * entry with the throwable if the result fails, then returns the result unchanged.
 */
package app.processor

import app.ads.AdLogger
import app.tracking.MessageLevel
import app.tracking.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoggerProcessor(
    private val message: String,
    private val data: Any,
    private val loggingRepository: AdLogger,
    private val sdkScope: CoroutineScope,
    processor: Processor,
) : DelegatingProcessor(processor) {
    override suspend fun <T> process(block: suspend () -> Result2<T>): Result2<T> {
        // Launched in sdkScope, so logging never delays processing and may finish after process
        // returns.
        sdkScope.launch {
            loggingRepository.log(MessageLevel.INFO, message, data)
        }
        val result = super.process(block)

        result.onFailure { failure ->
            sdkScope.launch {
                loggingRepository.log(MessageLevel.ERROR, "Error $message", data, failure.throwable)
            }
        }
        return result
    }
}
