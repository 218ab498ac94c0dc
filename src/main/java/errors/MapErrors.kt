package errors

import app.errors2.parseErrors
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Turns an HTTP error whose body is a JSON:API errors document into [com.velrerex.net.Errors];
 * any other error (or a body that does not parse) passes through unchanged.
 */
fun <T> Single<T>.mapErrors(): Single<T> = onErrorResumeNext { error: Throwable ->
    Single.error(error.toApiErrors())
}

fun Completable.mapErrors(): Completable = onErrorResumeNext { error: Throwable ->
    Completable.error(error.toApiErrors())
}

internal fun Throwable.toApiErrors(): Throwable = (this as? HttpException)?.parseErrors() ?: this
