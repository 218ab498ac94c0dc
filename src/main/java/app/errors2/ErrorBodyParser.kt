/*
 * Converts the JSON error body of a failed HTTP call into Errors, copying each entry's title,
 * detail and status.
 */
package app.errors2

import com.velrerex.net.Error
import com.velrerex.net.Errors
import com.velrerex.net.payment.HsErrors
import kotlinx.serialization.json.Json
import retrofit2.HttpException

fun HttpException.parseErrors(): Errors? = response()
    ?.errorBody()
    ?.charStream()
    ?.readText()
    ?.let { bodyString ->
       runCatching {
          // Malformed JSON gives null instead of throwing, so the caller keeps its original error.
          Json.decodeFromString<HsErrors>(bodyString)
       }.getOrNull()
    }
    ?.errors
    ?.map { Error(title = it.title, details = it.detail, status = it.status) }
    ?.let(::Errors)
