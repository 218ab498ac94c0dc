/*
 * Serializable result that tells only whether the verified user is new.
 */
package verification

import java.io.Serializable

class VerificationRegistrationResult(val newUser: Boolean) : Serializable
