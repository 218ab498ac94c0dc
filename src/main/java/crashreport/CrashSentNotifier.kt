/*
 * Forwards a sent-crash result to the current crash reporter's callback on a background thread,
 * but only while crash reporting is enabled. Any exception thrown along the way is caught and
 * logged instead of propagating.
 */
package crashreport

import app.crash3.CrashMetadata
import app.crashreporting.ResultCallback
import app.di.ServiceProvider
import app.executor.ThreadUtils
import app.logging.Logger
import instabug.setup.InstabugDependencies

object CrashSentNotifier : ResultCallback {

    /**
     * Both getters look up their value on every access, so each result uses the current store and
     * reporter.
     */
    private val crashSettings get() = InstabugDependencies.getSessionStore()
    private val crashCallback get() = ServiceProvider.getCurrentCrashReporter()

    override fun onResult(crashMetaData: CrashMetadata) {
        ThreadUtils.runInBackground {
            runCatching {
                // The registered callback is only notified while crash reporting is enabled.
                if (!crashSettings.isCrashReportingEnabled()) return@runCatching
                val callback = crashCallback
                callback?.onResult(crashMetaData)
            }.exceptionOrNull()?.let {
                Logger.error("IBG-CR", "Something went wrong while calling OnCrashSentCallback", it)
            }
        }
    }
}
