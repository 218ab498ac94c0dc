package apierror

import android.content.Context
import com.velrerex.android.web.R

/**
 * Turns a failed HTTP response (status code and raw error body) into the code and message that
 * the Dallevia flow passes on in its ApiErrorException. The body is kept as the message, since
 * screens read fields such as "error" out of it; an empty body gives the generic error text.
 */
class ApiErrorMapping(private val code: Int, private val body: String) {

    data class MappedError(val code: Int, val message: String)

    fun map(context: Context): MappedError {
        val message = body.takeIf { it.isNotBlank() } ?: context.getString(R.string.unknown_error)
        return MappedError(code, message)
    }
}
