/*
 * Adds a logOnError operator to Single, Completable, Observable and Maybe of both RxJava 2
 * (io.reactivex) and RxJava 3. Each overload wraps doOnError, so an error is written to the given
 * Logger first and then still reaches the subscriber, while items and completion pass through
 * untouched.
 */
package rxlogging

import app.logging.Logger

/**
 * Logs each error of the stream through [logger] and passes the error on unchanged.
 */
private fun Logger.logStreamError(e: Throwable) {
    // For an IllegalStateException with message "closed" the line reads "Request failed:
    // IllegalStateException: closed", and a null message appears as "null".
    log(e) { "Request failed: ${e.javaClass.simpleName}: ${e.message}" }
}

fun <T> io.reactivex.Single<T>.logOnError(logger: Logger): io.reactivex.Single<T> =
    doOnError { logger.logStreamError(it) }

fun io.reactivex.Completable.logOnError(logger: Logger): io.reactivex.Completable =
    doOnError { logger.logStreamError(it) }

fun <T> io.reactivex.Observable<T>.logOnError(logger: Logger): io.reactivex.Observable<T> =
    doOnError { logger.logStreamError(it) }

fun <T> io.reactivex.Maybe<T>.logOnError(logger: Logger): io.reactivex.Maybe<T> =
    doOnError { logger.logStreamError(it) }

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.logOnError(logger: Logger): io.reactivex.rxjava3.core.Single<T> =
    doOnError { logger.logStreamError(it) }

fun io.reactivex.rxjava3.core.Completable.logOnError(logger: Logger): io.reactivex.rxjava3.core.Completable =
    doOnError { logger.logStreamError(it) }

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.logOnError(logger: Logger): io.reactivex.rxjava3.core.Observable<T> =
    doOnError { logger.logStreamError(it) }

fun <T : Any> io.reactivex.rxjava3.core.Maybe<T>.logOnError(logger: Logger): io.reactivex.rxjava3.core.Maybe<T> =
    doOnError { logger.logStreamError(it) }
