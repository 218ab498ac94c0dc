package errors

import android.content.Context
import com.velrerex.android.web.R
import org.json.JSONObject

/**
 * Reads the message out of an HTTP error body: the first JSON:API error's detail (else its
 * title), else a top-level "message" or "error" text; the general error text when the body has
 * none of these or is not JSON.
 */
class HttpErrorParser(private val code: Int, private val body: String) {

    class ApiError(val code: Int, val message: String)

    fun parse(context: Context): ApiError {
        val message = messageOf(body)?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.general_error)
        return ApiError(code, message)
    }

    private fun messageOf(body: String): String? {
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            return null
        }
        json.optJSONArray("errors")?.optJSONObject(0)?.let { first ->
            return first.optString("detail").ifEmpty { first.optString("details") }
                .ifEmpty { first.optString("title") }
        }
        return json.optString("message").ifEmpty { json.optString("error") }.ifEmpty { null }
    }
}
