/*
 * Serializable pair of a new-user flag and its token set.
 */
package verification

import app.auth3.TokenSet
import java.io.Serializable

class AuthResult(val isNewUser: Boolean, val tokenSet: TokenSet) : Serializable
