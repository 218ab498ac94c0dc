package app.logging5

abstract class Logger(
    level: LogLevel
) {

    private var minLevel: LogLevel = level

    abstract fun write(level: LogLevel, msg: String)

    private fun shouldLog(level: LogLevel): Boolean {
        // Enums compare by declaration order. With minLevel INFO, DEBUG is dropped while INFO and
        // ERROR pass.
        return minLevel <= level
    }

    /**
     * Logs the message built by [msg], which is only evaluated if [lvl] is loggable.
     */
    fun logLazy(lvl: LogLevel, msg: () -> String) {
        // Checking first means msg is never built for a level that would be dropped.
        if (isLoggable(lvl)) {
            log(lvl, msg())
        }
    }

    /**
     * Returns true if the current instance wants to log the message at the
     * specified level
     */
    fun isLoggable(lvl: LogLevel): Boolean {
        return minLevel <= lvl
    }

    private fun log(level: LogLevel, msg: String) {
        if (shouldLog(level)) {
            write(level, msg)
        }
    }

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    fun info(msg: String) {
        log(LogLevel.INFO, msg)
    }

    fun error(msg: String) {
        log(LogLevel.ERROR, msg)
    }

}
