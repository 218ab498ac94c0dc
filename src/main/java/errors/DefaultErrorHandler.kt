package errors

/**
 * The handler used until another one is set: logs under "ErrorHandler".
 */
open class DefaultErrorHandler : NamedErrorHandler(TAG) {

    companion object {
        const val TAG = "ErrorHandler"
    }
}
