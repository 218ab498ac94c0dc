package app.factory4

import app.error.DefaultErrorSink
import app.error.ErrorSink

class ErrorReporterModule {
    /**
     * Each call returns a new DefaultErrorSink instance.
     */
    fun provideErrorReporter(): ErrorSink = DefaultErrorSink()
}
