package errors

/**
 * Receives exceptions that were caught and must not reach the caller. [handle] hands each one to
 * [onError].
 */
interface ErrorHandler {

    fun handle(exception: Exception) {
        onError(exception)
    }

    fun onError(exception: Exception)
}
