package app.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

/**
 * A global RxJava error handler (for `RxJavaPlugins.setErrorHandler`). It sorts the errors that
 * reach it; by default each one goes to the current thread's uncaught-exception handler, as
 * RxJava does without a handler. Subclasses override the cases they want to treat otherwise.
 */
open class RxErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (throwable is UndeliverableException) {
            onUndeliverableException(throwable)
        } else {
            onOtherException(throwable)
        }
    }

    /** An error that came after its stream had ended or was disposed. */
    open fun onUndeliverableException(undeliverableException: UndeliverableException) {
        uncaught(undeliverableException)
    }

    open fun onOtherException(throwable: Throwable) {
        uncaught(throwable)
    }

    protected fun uncaught(throwable: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, throwable)
    }
}
