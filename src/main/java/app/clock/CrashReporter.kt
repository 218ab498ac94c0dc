package app.clock

import app.logging.Logger

/**
 * Reports a handled failure with the attributes that tell where it happened; the report goes to the
 * app's error log.
 */
class CrashReporter private constructor() {

    fun report(message: String, throwable: Throwable, attributes: Map<String, String> = emptyMap()) {
        val details = if (attributes.isEmpty()) message else "$message $attributes"
        Logger.error(TAG, details, throwable)
    }

    companion object {
        private const val TAG = "CrashReporter"
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
