/*
 * Rx and Retrofit helpers that swap HTTP failures for parsed Errors, or wrap the raw response as a
 * RestApiError.
 */
package app.errors2

import com.velrerex.net.RestApiError
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

/**
 * Errors that are not HttpException, or whose body cannot be parsed, are re-emitted unchanged.
 */
fun <T : Any> Single<T>.mapErrors(): Single<T> = onErrorResumeNext { error: Throwable ->
    val exception = (error as? HttpException)?.parseErrors() ?: error
    Single.error(exception)
}

fun HttpException.toRestApiError(): RestApiError? {
    val response = response() ?: return null
    return RestApiError(response.code(), message = response.errorBody()?.string())
}
