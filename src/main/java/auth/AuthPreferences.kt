package auth

import app.auth3.TokenSet

/**
 * Where the signed-in user's access and refresh tokens are kept. A user counts as logged in while
 * an access token is stored.
 */
interface AuthPreferences {
    fun getAccessToken(): String

    fun getTokenType(): String

    fun getRefreshToken(): String

    fun getTokenSet(): TokenSet

    fun saveTokenSet(tokenSet: TokenSet)

    fun hasAccessToken(): Boolean

    fun clear()

    fun isLoggedIn(): Boolean = hasAccessToken()

    fun isAuthenticated(): Boolean = hasAccessToken()
}
