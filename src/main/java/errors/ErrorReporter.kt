package errors

import javax.inject.Inject

/**
 * Reports handled errors to every [ErrorSink] it holds (logcat by default). In a debug build
 * ([isDebug]) a report asked to crash on debug throws the error back to the caller instead.
 * Nothing is sent over the network.
 */
open class ErrorReporter(
    private val sinks: Set<ErrorSink>,
    private val isDebug: Boolean
) {

    @Inject
    constructor() : this(setOf(DefaultErrorSink()), false)

    /**
     * Reports [throwable] with an optional [message]. [isFatal] and [isCritical] mark the report
     * as such in its text; [isIgnorable] and [isSilent] reports are only logged at key level;
     * [crashOnDebug] / [throwIfDebugBuild] rethrow in a debug build.
     */
    @JvmOverloads
    open fun report(
        throwable: Throwable,
        message: String? = null,
        isFatal: Boolean = false,
        isIgnorable: Boolean = false,
        isCritical: Boolean = false,
        crashOnDebug: Boolean = false,
        sendToBugsnag: Boolean = false,
        isSilent: Boolean = false,
        throwIfDebugBuild: Boolean = false
    ) {
        if (isDebug && (crashOnDebug || throwIfDebugBuild)) throw throwable
        val text = buildString {
            when {
                isFatal -> append("[fatal] ")
                isCritical -> append("[critical] ")
                isIgnorable || isSilent -> append("[ignorable] ")
            }
            append(message ?: throwable.message ?: throwable.javaClass.name)
        }
        sinks.forEach { it.reportError(text, throwable) }
    }

    /** Reports an error the caller has already handled. */
    open fun reportExceptionHandled(throwable: Throwable) {
        report(throwable, "handled: " + (throwable.message ?: throwable.javaClass.name))
    }

    @JvmOverloads
    open fun reportError(throwable: Throwable, message: String? = null) {
        report(throwable, message)
    }

    @JvmOverloads
    open fun log(throwable: Throwable, message: String? = null) {
        report(throwable, message, isIgnorable = true)
    }

    open fun setCustomKey(key: String, value: Any?) {
        val text = value?.toString() ?: "null"
        sinks.forEach { it.recordKeyValue(key, text) }
    }

    open fun setUserId(id: String) {
        sinks.forEach { it.setUserId(id) }
    }
}
