/*
 * Persists an access token, its type, its expiry and a refresh token in a SharedPreferences
 * instance supplied by the caller, implementing AuthPreferences. saveTokenSet writes all four keys
 * and clear removes them, both with commit, so the change is on disk before the call returns.
 * getTokenSet rebuilds a TokenSet from the same keys.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth3.Token
import app.auth3.TokenSet
import auth.AuthPreferences

/**
 * A convenience class to help to persist access token and refresh token
 */
internal class SharedPrefsTokenStore(private val sharedPreferences: SharedPreferences) : AuthPreferences {

    override fun getAccessToken() = sharedPreferences.getString(KEY_ACCESS_TOKEN, "") ?: ""

    override fun getTokenType() = sharedPreferences.getString(KEY_TOKEN_TYPE, "") ?: ""

    /**
     * When no refresh token is stored, this falls back to the stored access token, so both come
     * back as the same string.
     */
    override fun getRefreshToken() = sharedPreferences.getString(KEY_REFRESH_TOKEN, getAccessToken()) ?: ""

    /**
     * The stored expiry is passed only when its key exists; otherwise Token's own default applies.
     * The type is always "Bearer" here, not the saved token type.
     */
    override fun getTokenSet() = TokenSet(
        accessToken = if (sharedPreferences.contains(KEY_TOKEN_VALID_UNTIL))
            Token(getAccessToken(), "Bearer", sharedPreferences.getLong(KEY_TOKEN_VALID_UNTIL, 0L))
        else Token(getAccessToken(), "Bearer"),
        refreshToken = Token(getRefreshToken())
    )

    override fun saveTokenSet(tokenSet: TokenSet) {
        sharedPreferences.edit(commit = true) {
            putString(KEY_ACCESS_TOKEN, tokenSet.accessToken.value)
            putString(KEY_TOKEN_TYPE, tokenSet.accessToken.type)
            putLong(KEY_TOKEN_VALID_UNTIL, tokenSet.accessToken.validUntil)
            putString(KEY_REFRESH_TOKEN, tokenSet.refreshToken.value)
        }
    }

    override fun hasAccessToken() = getAccessToken().isNotEmpty()

    override fun clear() {
        sharedPreferences.edit(commit = true) {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_TOKEN_TYPE)
            remove(KEY_TOKEN_VALID_UNTIL)
            remove(KEY_REFRESH_TOKEN)
        }
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_TOKEN_TYPE = "token_type"
        private const val KEY_TOKEN_VALID_UNTIL = "token_valid_until"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
    }
}
