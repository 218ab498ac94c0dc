/*
 * Supplies the default error sink, a new DefaultErrorSink on each call.
 */
package app.factory4

import errors.DefaultErrorSink
import errors.ErrorSink

class ErrorReporterModule {
    fun provideErrorReporter(): ErrorSink = DefaultErrorSink()
}
