/*
 * Authenticates with a recaptcha token, stores the returned tokens, then reports whether the user
 * is new.
 */
package verification

import io.reactivex.Single
import app.auth3.AuthService
import app.auth3.TokenStorage
import app.logging.Logger
import rxlogging.logOnError

class VerificationUseCase(
    private val gateway: AuthService,
    private val tokenHandler: TokenStorage,
    private val logger: Logger
) {

    fun authenticate(recaptchaToken: String, target: VerificationRequest): Single<VerificationRegistrationResult> {
        val either = gateway.authenticate(recaptchaToken, target)
        // The result is emitted only after saveTokens completes; a failed save errors the Single
        // instead.
        return either.flatMap { result ->
            // Left carries the API error, Right the authentication result
            result.fold({
                // An API error ends the chain here, so nothing is saved.
                Single.error(it)
            }, { success ->
                tokenHandler.saveTokens(success.tokenSet).andThen(
                    Single.just(
                        VerificationRegistrationResult(newUser = success.isNewUser)
                    )
                )
            })
        }.logOnError(logger)
    }
}
