package errors

import android.util.Log

/**
 * Logs each caught exception to logcat under [name].
 */
open class NamedErrorHandler(private val name: String) : ErrorHandler {

    override fun onError(exception: Exception) {
        Log.e(name, exception.message ?: exception.javaClass.name, exception)
    }
}
