/*
 * Builds a logger that fans out to Firebase at once and adds a Perseus logger later, when the
 * flags helper emits, using its dispatch blacklist setting. A flags error is only logged, and
 * Firebase stays the sole destination.
 */
package app.tracking3

import android.content.Context
import com.google.gson.Gson
import logging.HsLogger
import app.flags.FwfFlagsManager
import io.reactivex.rxkotlin.subscribeBy

class AnalyticsLoggerFactory(
        private val context: Context,
        private val fwfManager: FwfFlagsManager,
        private val gson: Gson,
        private val hsLogger: HsLogger
) {

    fun createLoggers(): MultiEventLogger {
        val multiEventLogger = MultiEventLogger()
        multiEventLogger.addLogger(FirebaseEventLogger(context))

        fwfManager.getInitializedHelper().subscribeBy( { error ->
                    hsLogger.logError(error)
                }) { fwfHelper ->
                    val perseusEventBlacklist = EventBlacklist(fwfHelper.inAppPerseusDispatchBlacklist ?: "")
                    multiEventLogger.addLogger(PerseusEventLogger(gson, perseusEventBlacklist, hsLogger))
                }

        // Returned before the subscription may emit, so early events can reach Firebase only.
        return multiEventLogger
    }
}
