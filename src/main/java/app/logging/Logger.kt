package app.logging

/**
 * Logger of the networking layer (NetworkComponent.hsLogger). The message is passed lazily, so an
 * implementation that drops the entry never builds it.
 */
interface Logger {
    fun log(e: Throwable?, lazyMessage: () -> String)

    fun debug(lazyMessage: () -> String) = log(null, lazyMessage)

    /**
     * Tagged one-line logging for code that holds no Logger instance; it goes through the app's
     * log trees (app.logging4.Logger).
     */
    companion object {
        @JvmStatic
        fun log(tag: String, message: String?) = app.logging4.Logger.log(tag, message)

        @JvmStatic
        fun info(tag: String, message: String?) = app.logging4.Logger.info(tag, message)

        @JvmStatic
        fun warn(tag: String, message: String?) = app.logging4.Logger.warn(tag, message)

        @JvmStatic
        fun error(t: Throwable?) = app.logging4.Logger.error(t)

        @JvmStatic
        @JvmOverloads
        fun error(tag: String, message: String?, t: Throwable? = null) = app.logging4.Logger.error(tag, message, t)

        @JvmStatic
        fun logError(t: Throwable?) = app.logging4.Logger.logError(t)

        @JvmStatic
        fun logError(tag: String, message: String?, t: Throwable?) = app.logging4.Logger.logError(tag, message, t)

        @JvmStatic
        fun logDebug(message: String?) = app.logging4.Logger.logDebug(message)

        @JvmStatic
        fun logStatusCode(statusCode: Int) = app.logging4.Logger.logStatusCode(statusCode)
    }
}
