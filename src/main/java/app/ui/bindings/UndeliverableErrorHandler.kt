/*
 * Sorts each Throwable it accepts: an UndeliverableException goes to the subclass hook, and
 * anything else is printed, then passed to logError.
 */
package app.ui.bindings

import functions.ThrowingConsumer
import io.reactivex.exceptions.UndeliverableException

abstract class UndeliverableErrorHandler : ThrowingConsumer<Throwable> {

    override fun accept(error: Throwable) {
        if (error is UndeliverableException) {
            onUndeliverable(error)
        } else {
            // Since logError is final and empty, this printed stack trace is the only output for
            // errors that are not undeliverable.
            error.printStackTrace()
            logError(error)
        }
    }

    abstract fun onUndeliverable(undeliverableException: UndeliverableException)

    protected fun logError(error: Throwable) {
        // Intentionally empty.
    }
}
