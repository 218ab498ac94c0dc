package errors

import app.errors2.parseErrors
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Turns an HTTP error whose body is a JSON:API errors document into [com.velrerex.net.Errors];
 * any other error (or a body that does not parse) passes through unchanged. For RxJava 2 and 3.
 */
fun <T> Single<T>.mapErrors(): Single<T> = onErrorResumeNext { error: Throwable ->
    Single.error(error.toApiErrors())
}

fun Completable.mapErrors(): Completable = onErrorResumeNext { error: Throwable ->
    Completable.error(error.toApiErrors())
}

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.mapErrors(): io.reactivex.rxjava3.core.Single<T> =
    onErrorResumeNext { error: Throwable -> io.reactivex.rxjava3.core.Single.error(error.toApiErrors()) }

fun io.reactivex.rxjava3.core.Completable.mapErrors(): io.reactivex.rxjava3.core.Completable =
    onErrorResumeNext { error: Throwable -> io.reactivex.rxjava3.core.Completable.error(error.toApiErrors()) }

internal fun Throwable.toApiErrors(): Throwable = (this as? HttpException)?.parseErrors() ?: this
