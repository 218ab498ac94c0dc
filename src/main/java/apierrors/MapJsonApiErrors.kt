package apierrors

import errors.mapErrors
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A failed JSON:API call whose error body carries an errors document fails with
 * [com.velrerex.net.Errors] (title, detail and status of each error); other failures are kept.
 */
fun <T> Single<T>.mapJsonApiErrorIfAny(): Single<T> = mapErrors()

fun Completable.mapJsonApiErrorIfAny(): Completable = mapErrors()

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.mapJsonApiErrorIfAny(): io.reactivex.rxjava3.core.Single<T> =
    mapErrors()

fun io.reactivex.rxjava3.core.Completable.mapJsonApiErrorIfAny(): io.reactivex.rxjava3.core.Completable =
    mapErrors()
