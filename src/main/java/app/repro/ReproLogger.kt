package app.repro

import app.logging4.Logger

/** Log lines about the reporting SDK's own work (plugins, diagnostics, attachments), under the "IBG-Core" tag. */
object ReproLogger {

    private const val TAG = "IBG-Core"

    @JvmStatic
    fun log(message: String?) {
        Logger.debug(TAG, message)
    }

    @JvmStatic
    fun warn(message: String?) {
        Logger.warn(TAG, message)
    }

}
