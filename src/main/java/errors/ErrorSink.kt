package errors

/**
 * One destination of [ErrorReporter]: a log, a crash-report store or a test probe. The reporter
 * sends every call to each of its sinks.
 */
interface ErrorSink {

    fun recordKeyValue(key: String, value: String)

    fun reportError(message: String, throwable: Throwable)

    fun setUserId(id: String)
}
