package com.velrerex.vendor

import app.auth3.Token
import app.auth3.TokenAuthenticator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * TokenAuthenticator works on RxJava 2 streams while the vendor gateway answers with RxJava 3
 * ones: both sides meet as Reactive Streams publishers, so refresh-and-retry, errors and
 * disposal pass through unchanged.
 */
fun <T : Any> TokenAuthenticator.authenticateSingle(source: (Token) -> Single<T>): Single<T> =
    Single.fromPublisher(
        authenticate { token -> io.reactivex.Single.fromPublisher(source(token).toFlowable()) }
            .toFlowable()
    )

fun TokenAuthenticator.authenticateCompletableRx3(source: (Token) -> Completable): Completable =
    Completable.fromPublisher(
        authenticateCompletable { token ->
            io.reactivex.Completable.fromPublisher(source(token).toFlowable<Unit>())
        }.toFlowable<Unit>()
    )
