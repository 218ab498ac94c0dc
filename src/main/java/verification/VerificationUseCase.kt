package verification

import io.reactivex.rxjava3.core.Single
import app.auth3.AuthService
import app.auth3.TokenStorage
import app.logging.Logger
import rxlogging.autolog

internal class VerificationUseCase(
    private val gateway: AuthService,
    private val tokenHandler: TokenStorage,
    private val logger: Logger
) {

    /**
     * Only the Right branch touches tokenHandler, so a failed authentication leaves the stored
     * tokens unchanged.
     */
    fun authenticate(recaptchaToken: String, target: VerificationRequest): Single<VerificationRegistrationResult> {
        val either = gateway.authenticate(recaptchaToken, target)
        return either.t { result ->
            // Left carries the API error, Right the authentication result
            result.fold({
                Single.error(it)
            }, { success ->
                tokenHandler.updateTokenSet(success.tokenSet).f(
                    Single.just(
                        VerificationRegistrationResult(newUser = success.isNewUser)
                    )
                )
            })
        }.autolog(logger)
    }
}
