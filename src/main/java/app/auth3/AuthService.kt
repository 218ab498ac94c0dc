/*
 * Declares refreshing a stale token into a fresh TokenSet and authenticating a verification
 * request, with REST errors returned as Left.
 */
package app.auth3

import arrow.core.Either
import com.velrerex.net.RestApiError
import io.reactivex.Single
import verification.AuthResult
import verification.VerificationRequest

interface AuthService {

    fun refresh(stale: Token): Single<TokenSet>

    fun authenticate(
        recaptchaToken: String,
        request: VerificationRequest
    ): Single<Either<RestApiError, AuthResult>>
}
