/*
 * Serves as the SDK's log callback, a function of level, message, data and throwable. Every call
 * is written to the debug log with the data rendered as JSON. A non-null throwable is also
 * forwarded to the ErrorReporter.
 */
package garvevo.display

import app.logging4.Logger
import app.tracking.MessageLevel
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import errors.ErrorReporter

class GarvevoSdkLogger(
    private val errorReporter: ErrorReporter
) : (MessageLevel, String, Map<String, Any>, Throwable?) -> Unit {
    override fun invoke(
        level: MessageLevel,
        message: String,
        data: Map<String, Any>,
        e: Throwable?
    ) {
        Logger.d("Garvevo SDK log: $level $message\nDATA: ${data.toJsonOrNull()}\nSDK ERROR: ${e?.message}")
        if (e != null) {
            errorReporter.report(e)
        }
    }
}
