package verification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.autolog

/**
 * Every gateway call is wrapped by the authenticator and logged through autolog, so all requests
 * get the same authentication and logging.
 */
class VerificationRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: VerificationGateway,
    private val logger: Logger
) {

    fun register(recaptchaToken: String, register: DistanceEntity):
        Single<VerificationRegistrationResult> {
        return authenticator.authenticate { gateway.register(recaptchaToken, register) }
            .autolog(logger)
    }

    /**
     * Calls with no result use authenticateCompletable; only register uses authenticate, because
     * it yields a value.
     */
    fun unregister(deviceUiId: String): Completable {
        return authenticator.authenticateCompletable { gateway.unregister(deviceUiId) }
            .autolog(logger)
    }

    fun resendSms(recaptchaToken: String, deviceUiId: String): Completable {
        return authenticator.authenticateCompletable { gateway.resendSms(recaptchaToken, deviceUiId) }
            .autolog(logger)
    }

    fun retryCall(recaptchaToken: String, deviceUiId: String): Completable {
        return authenticator.authenticateCompletable { gateway.retryCall(recaptchaToken, deviceUiId) }
            .autolog(logger)
    }
}
