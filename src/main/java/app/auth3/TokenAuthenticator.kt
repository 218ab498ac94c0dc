/*
 * Runs a caller's request with the stored access token, refreshing through TokenRefreshManager
 * when the token has expired or the request fails as unauthorized. Tokens are read from
 * TokenStorage on each call. Expiry is judged against TimestampProvider, and unauthorized errors
 * are judged by UnauthorizedRecognizer. The Completable and RxJava 3 variants all go through the
 * Single-based authenticate.
 */
package app.auth3

import com.velrerex.net.NetworkingLayerScope
import com.velrerex.net.TimestampProvider
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Performs the actual request, while ensuring that the required access token is valid,
 * refreshing it if necessary
 */
@NetworkingLayerScope
public class TokenAuthenticator(
    private val tokenHandler: TokenStorage,
    private val tokenRefresher: TokenRefreshManager,
    private val unauthorizedRecognizer: UnauthorizedRecognizer,
    private val timestampProvider: TimestampProvider,
) {
    fun <T> authenticate(source: (Token) -> Single<T>): Single<T> {
        return tokenHandler.readTokens().flatMap { tokens ->
            when {
                // With an expired access token, the request runs with the refreshed token right
                // away; for example, validUntil 1000 with timestamp 1000 already counts as
                // expired. An error from that request can still trigger one more refresh.
                tokens.isRefreshNeeded -> tokenRefresher.refreshRequest().flatMap { refreshToken ->
                    source(refreshToken).onErrorResumeNext { error ->
                        tokens.refresh(source, error)
                    }
                }
                else -> {
                    source(tokens.accessToken).onErrorResumeNext { error ->
                        tokens.refresh(source, error)
                    }
                }
            }
        }
    }

    fun authenticateCompletable(source: (Token) -> Completable): Completable {
        // The Completable becomes a Single<Unit> so it fits authenticate, and ignoreElement drops
        // the Unit again.
        return authenticate { token ->
            source(token).andThen(Single.just(Unit))
        }.ignoreElement()
    }

    /**
     * The same token handling for callers built on RxJava 3: the request runs inside authenticate,
     * and disposing the returned Single disposes the request.
     */
    fun <T : Any> authenticate2(
        source: (Token) -> io.reactivex.rxjava3.core.Single<T>
    ): io.reactivex.rxjava3.core.Single<T> =
        io.reactivex.rxjava3.core.Single.create { emitter ->
            val outer = authenticate { token ->
                Single.create<T> { inner ->
                    val request = source(token).subscribe(inner::onSuccess, inner::tryOnError)
                    // Disposing the RxJava 2 Single disposes the RxJava 3 request, and tryOnError
                    // keeps errors that arrive after disposal from going to the global handler.
                    inner.setCancellable { request.dispose() }
                }
            }.subscribe(emitter::onSuccess, emitter::tryOnError)
            emitter.setCancellable { outer.dispose() }
        }

    /** RxJava 3 counterpart of authenticateCompletable. */
    fun authenticateCompletable2(
        source: (Token) -> io.reactivex.rxjava3.core.Completable
    ): io.reactivex.rxjava3.core.Completable =
        authenticate2 { token ->
            source(token).andThen(io.reactivex.rxjava3.core.Single.just(Unit))
        }.ignoreElement()

    private val TokenSet.isRefreshNeeded
        get() = this.accessToken.validUntil <= timestampProvider.timestamp

    private fun <T> TokenSet.refresh(
        source: (Token) -> Single<T>,
        error: Throwable,
    ): Single<T> {
        val unauthorized = with(unauthorizedRecognizer) { error.isUnauthorized() }
        return when {
            // When the error is unauthorized but the stored refresh token has no value, the
            // original error is returned without a refresh.
            unauthorized && refreshToken.value.isEmpty() -> Single.error(error)
            // The retry after a refresh has no error handler, so a second failure goes straight to
            // the caller.
            unauthorized -> tokenRefresher.refreshRequest()
                .flatMap { refreshToken -> source(refreshToken) }
            else -> Single.error(error)
        }
    }
}
