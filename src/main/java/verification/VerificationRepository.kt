/*
 * Sends device verification requests through the gateway: register returns a result Single, while
 * unregister, SMS resend and call retry only signal completion.
 */
package verification

import io.reactivex.Completable
import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError

/**
 * Every gateway call is wrapped by the authenticator and logged through logOnError, so all requests
 * get the same authentication and logging.
 */
class VerificationRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: VerificationGateway,
    private val logger: Logger
) {

    fun register(recaptchaToken: String, register: VerificationRegister):
        Single<VerificationRegistrationResult> {
        // Single results go through authenticate; the three Completable calls below use
        // authenticateCompletable instead.
        return authenticator.authenticate { gateway.register(recaptchaToken, register) }
            .logOnError(logger)
    }

    fun unregister(deviceUiId: String): Completable {
        // The deviceUiId argument is passed unchanged as the gateway's deviceUid.
        return authenticator.authenticateCompletable { gateway.unregister(deviceUiId) }
            .logOnError(logger)
    }

    /**
     * recaptchaToken and deviceUiId are forwarded in the same order as the gateway declares them.
     */
    fun resendSms(recaptchaToken: String, deviceUiId: String): Completable {
        return authenticator.authenticateCompletable { gateway.resendSms(recaptchaToken, deviceUiId) }
            .logOnError(logger)
    }

    fun retryCall(recaptchaToken: String, deviceUiId: String): Completable {
        return authenticator.authenticateCompletable { gateway.retryCall(recaptchaToken, deviceUiId) }
            .logOnError(logger)
    }
}
