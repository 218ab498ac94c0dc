/*
 * Maps a failed Retrofit response, or an HttpException wrapping one, to an ApiException2 chosen by
 * status code. Codes 404 without a body, 102, 403 and 5xx get fixed messages. A 401 and all other
 * codes parse the error body with ErrorParser, with a fixed fallback when that fails.
 */
package app.network.api

import com.amazonaws.mobile.client.R
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<T>.fromResponse(errorMapperStringsProvider: ErrorStrings): ApiException2 {
    return when {
        // The branches are checked in order, so a 404 that has a body falls through to body
        // parsing at the end.
        code() == 404 && errorBody() == null -> ApiException2(
            code(),
            R.string.e404 // app string resource id
        )
        code() == 102 -> ApiException2(code(), R.string.please_wait)
        code() == 401 -> try {
            ErrorParser(code(), errorBody()!!.string()).toApiException()
        } catch (everything: Throwable) {
            RestErrorCallbackAdapter.fromCode(401)
        }

        code() == 403 -> RestErrorCallbackAdapter.fromCode(code())

        code() >= 500 && code() < 600 -> {
            // CF-RAY takes precedence over X-Request-ID; with neither header the id is empty and
            // no reference line is appended.
            val potentialUid = headers()["CF-RAY"] ?: headers()["X-Request-ID"] ?: ""

            val shortMessage = errorMapperStringsProvider.getGenericErrorMessage() + if (potentialUid.isEmpty()) "" else "\n\n" + errorMapperStringsProvider.formatReferenceNumber(potentialUid)
            val serverErrorMessage = "What happened \uD83C\uDF1D? There seems to be a slight problem, we're working on fixing it." +  if (potentialUid.isNotEmpty()) "reference number:\n#$potentialUid" else ""
            ApiException2(code(), shortMessage, serverErrorMessage)
        }

        else -> try {
            // Only IOException is caught here, so other failures from reading or parsing the body
            // reach the caller.
            ErrorParser(code(), errorBody()!!.string()).toApiException()
        } catch (ex: IOException) {
            ApiException2(code(), R.string.try_again_later) // app string resource id
        }
    }
}

/**
 * Maps the exception's response to an [ApiException2], falling back to a generic error
 * when there is no response or it can't be mapped.
 **/
fun HttpException.fromHttpException(errorMapperStringsProvider: ErrorStrings): ApiException2 {
    // When there is no response, the exception's own code is kept with the try-later message.
    return response()?.fromResponse(errorMapperStringsProvider) ?: ApiException2(
        code(),
        R.string.try_again_later // app string resource id
    )
}
