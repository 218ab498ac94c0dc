package verification

import app.auth3.AuthService
import app.auth3.TokenStorage
import logging.Logger
import rxlogging.autolog
import z51.w_2

internal class VerificationUseCase(
    private val gateway: AuthService,
    private val tokenHandler: TokenStorage,
    private val logger: Logger
) {

    /**
     * Only the Right branch touches tokenHandler, so a failed authentication leaves the stored
     * tokens unchanged.
     */
    fun authenticate(recaptchaToken: String, target: CardDto): w_2<VerificationRegistrationResult> {
        val either = gateway.authenticate(recaptchaToken, target)
        return either.t { result ->
            // Left carries the API error, Right the authentication result
            result.fold({
                w_2.q(it)
            }, { success ->
                tokenHandler.updateTokenSet(success.tokenSet).f(
                    w_2.B(
                        VerificationRegistrationResult(newUser = success.isNewUser)
                    )
                )
            })
        }.autolog(logger)
    }
}
