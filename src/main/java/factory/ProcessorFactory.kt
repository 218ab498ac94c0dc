package factory

import app.ads.AdLogger
import app.processor.BackoffOptions
import app.processor.LoggerProcessor
import app.processor.Processor
import app.tracking.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Builds the processors the ad SDK's use cases run their calls through: a retrying one, and a
 * logging one that wraps another.
 */
class ProcessorFactory(
    private val loggingRepository: AdLogger,
    private val sdkScope: CoroutineScope,
) {
    fun createProcessor(backoffOptions: BackoffOptions = BackoffOptions.DEFAULT): Processor =
        BackoffProcessor(backoffOptions)

    /**
     * Logs [tag] with [data] before the call and again, at error level, when it fails.
     */
    fun createLoggingProcessor(
        tag: String,
        data: Any,
        processor: Processor = createProcessor(),
    ): Processor = LoggerProcessor(tag, data, loggingRepository, sdkScope, processor)
}

/**
 * Runs the block once, then again while it fails, the failure passes retryIf and fewer than
 * maxRetries retries were made. Retry n waits delayFactorMills * 2^(n-1) ms first, e.g. 200, 400
 * and 800 ms with the defaults. The last result is returned as it is.
 */
class BackoffProcessor(private val options: BackoffOptions) : Processor {
    override suspend fun <T> process(block: suspend () -> Result2<T>): Result2<T> {
        var result = block()
        var retryNumber = 1
        while (result is Result2.Failure && retryNumber <= options.maxRetries &&
            options.retryIf(result.error, retryNumber)
        ) {
            delay(options.delayFactorMills shl (retryNumber - 1))
            result = block()
            retryNumber++
        }
        return result
    }
}
