/*
 * Keeps one login in memory. login stores the user id and sets the flag, setToken stores the
 * token, and clearSession resets all three.
 */
package app.auth

import kotlinx.coroutines.flow.MutableStateFlow

class AuthSession {

    private var loggedIn = false
    private var userId: String? = null
    private val tokenState = MutableStateFlow<String?>(null)

    fun getToken(): String? {
        return tokenState.value
    }

    fun setToken(token: String) {
        tokenState.value = token
    }

    fun login(
        userId: String
    ) {
        loggedIn = true
        this.userId = userId
    }

    fun isAuthenticated(userId: String, token: String): Boolean {
        // This is true only after both login and setToken with matching values. After clearSession
        // it stays false until both are called again.
        return loggedIn && this.getToken() == token && this.userId == userId
    }

    fun clearSession() {
        loggedIn = false
        tokenState.value = null
        userId = null
    }
}
