package app.logging

/**
 * Logger for the SDK's own faults (storage, parsing), kept apart from what the app logs.
 * [DEFAULT] writes them to the app's error log.
 */
interface InternalLogger {
    fun error(message: String, throwable: Throwable? = null)

    companion object {
        @JvmField
        val DEFAULT: InternalLogger = object : InternalLogger {
            override fun error(message: String, throwable: Throwable?) {
                Logger.error("InternalLogger", message, throwable)
            }
        }
    }
}
