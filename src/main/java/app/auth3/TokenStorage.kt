/*
 * Rx contract for persisting and reading the token pair and the refresh token.
 */
package app.auth3

import io.reactivex.Completable
import io.reactivex.Single

interface TokenStorage {

    fun saveTokens(tokens: TokenSet): Completable

    fun readTokens(): Single<TokenSet>

    fun refreshToken(): Single<Token>
}
