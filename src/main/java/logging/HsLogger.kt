/*
 * Every public method hands a body lambda to write, differing only in the logcat priority it picks
 * and whether a throwable comes along; AppLogger and ErrorLogger change nothing but the tag.
 */
package logging

import android.util.Log
import javax.inject.Inject

/**
 * The app's logger: each call writes one logcat line under [tag]. Message lambdas are only built
 * when the line is written, and a lambda that throws never takes the caller down.
 */
open class HsLogger(
    private val tag: String
) {

    @Inject
    constructor() : this(DEFAULT_TAG)

    open fun log(message: () -> String) {
        write(Log.DEBUG, null, message)
    }

    @JvmOverloads
    open fun log(throwable: Throwable?, body: () -> String = { throwable?.message.orEmpty() }) {
        write(if (throwable == null) Log.DEBUG else Log.ERROR, throwable, body)
    }

    open fun logd(body: () -> String) {
        write(Log.DEBUG, null, body)
    }

    open fun d(throwable: Throwable?, body: () -> String) {
        write(Log.DEBUG, throwable, body)
    }

    open fun debug(body: () -> String) {
        write(Log.DEBUG, null, body)
    }

    open fun debug(message: String) {
        write(Log.DEBUG, null) { message }
    }

    open fun info(message: String) {
        write(Log.INFO, null) { message }
    }

    open fun info(body: () -> String) {
        write(Log.INFO, null, body)
    }

    open fun warn(message: String) {
        write(Log.WARN, null) { message }
    }

    @JvmOverloads
    open fun error(throwable: Throwable?, lazyMessage: () -> String = { throwable?.message.orEmpty() }) {
        write(Log.ERROR, throwable, lazyMessage)
    }

    @JvmOverloads
    open fun logError(throwable: Throwable, body: () -> String = { throwable.message.orEmpty() }) {
        write(Log.ERROR, throwable, body)
    }

    @JvmOverloads
    open fun logException(throwable: Throwable, body: () -> String = { throwable.message.orEmpty() }) {
        write(Log.ERROR, throwable, body)
    }

    @JvmOverloads
    open fun logWarning(throwable: Throwable, body: () -> String = { throwable.message.orEmpty() }) {
        write(Log.WARN, throwable, body)
    }

    protected open fun write(priority: Int, throwable: Throwable?, body: () -> String) {
        // An Exception thrown by the body is caught, and a note with that exception's message is
        // logged in its place.
        val message = try {
            body()
        } catch (e: Exception) {
            "(message failed: ${e.message})"
        }
        // Message and stack trace are joined into one text so they go out in a single println.
        val text = if (throwable != null) message + '\n' + Log.getStackTraceString(throwable) else message
        Log.println(priority, tag, text)
    }

    companion object {
        const val DEFAULT_TAG = "HsLogger"
    }
}
