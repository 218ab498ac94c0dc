/*
 * Backs TokenStorage with AuthPreferences, wrapping each synchronous read or write in an Rx type.
 */
package app.auth3

import auth.AuthPreferences
import io.reactivex.Completable
import io.reactivex.Single

class PreferencesTokenStore(
    private val authenticationPreferences: AuthPreferences,
) : TokenStorage {

    override fun saveTokens(tokens: TokenSet): Completable {
        // fromAction defers the write until subscription, so nothing is saved if the Completable
        // is never subscribed.
        return Completable.fromAction { authenticationPreferences.saveTokenSet(tokens) }
    }

    override fun readTokens(): Single<TokenSet> {
        return Single.fromCallable { authenticationPreferences.getTokenSet() }
    }

    override fun refreshToken(): Single<Token> {
        return Single.fromCallable { Token(authenticationPreferences.getRefreshToken()) }
    }
}
