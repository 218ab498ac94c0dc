package app.flutter2

import errors.ErrorReporter
import com.google.gson.Gson
import com.velrerex.android.web.v6.screens.preorder.dto.FlutterAddToCartDto

class AddToCartParser(private val gson: Gson, private val errorReporter: ErrorReporter) {

    /**
     * Parses the given JSON response from Flutter into a [FlutterAddToCartDto] object.
     *
     * Uses safe parsing to avoid exceptions. If parsing fails, the error is reported
     * via [errorReporter], and the method returns null.
     *
     * @param json The JSON string representing a [FlutterAddToCartDto] object.
     * @return The parsed [FlutterAddToCartDto] or null if parsing fails.
     */
    fun parse(json: String): FlutterAddToCartDto? {
        // Every exception from Gson is caught here, reported with crashOnDebug set, and turned
        // into null, so callers must treat null as a failed parse.
        return runCatching {
            gson.fromJson(json, FlutterAddToCartDto::class.java)
        }.onFailure { error ->
            errorReporter.report(error, crashOnDebug = true)
        }.getOrNull()
    }
}
