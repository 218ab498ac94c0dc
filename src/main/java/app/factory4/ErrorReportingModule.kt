/*
 * Builds the ErrorReporter from a set of sinks and also supplies one sink that forwards everything
 * to HsLogger. That sink logs key-value pairs at info as "key :value", errors at error level with
 * their throwable, and the user id at debug.
 */
package app.factory4

import errors.ErrorReporter
import errors.ErrorSink
import logging.HsLogger

open class ErrorReportingModule {
    fun provideErrorReporter(errorReporters: Set<ErrorSink>): ErrorReporter {
        return ErrorReporter(errorReporters, false)
    }

    fun provideLoggingReporter(hsLogger: HsLogger): ErrorSink {
        return LoggingErrorReporter(hsLogger);
    }

    private class LoggingErrorReporter(private val hsLogger: HsLogger): ErrorSink {
        override fun recordKeyValue(key: String, value: String) {
            hsLogger.info(body = { "$key :$value" })
        }

        override fun reportError(message: String, throwable: Throwable) {
            hsLogger.error(throwable = throwable, lazyMessage = { message })
        }

        override fun setUserId(id: String) {
            hsLogger.debug(body = { "Current LoggedIn userId: $id" })
        }
    }
}
