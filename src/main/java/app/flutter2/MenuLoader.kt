/*
 * Parses the Flutter menu JSON with the shared Gson instance. A JsonParseException returns null
 * without a report. Any other throwable is reported with crashOnDebug and also gives null.
 */
package app.flutter2

import errors.ErrorReporter
import com.google.gson.JsonParseException
import com.velrerex.android.web.v6.screens.preorder.dto.FlutterLoadMenuDto
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker

class MenuLoader(private val errorReporter: ErrorReporter) {
    fun load(json: String): FlutterLoadMenuDto? {
        return runCatching {
            // Malformed JSON yields null instead of a failure
            try {
                JsonInvoker.gson().fromJson(json, FlutterLoadMenuDto::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }.onFailure { error ->
            errorReporter.report(
                error,
                crashOnDebug = true
            )
        }.getOrNull()
    }
}
