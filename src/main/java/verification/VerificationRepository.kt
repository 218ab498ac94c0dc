package verification

import app.auth3.TokenAuthenticator
import logging.Logger
import rxlogging.autolog
import z51.b_2
import z51.w_2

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
        w_2<VerificationRegistrationResult> {
        return authenticator.authenticate { gateway.register(recaptchaToken, register) }
            .autolog(logger)
    }

    /**
     * Calls with no result use authenticateCompletable; only register uses authenticate, because
     * it yields a value.
     */
    fun unregister(deviceUiId: String): b_2 {
        return authenticator.authenticateCompletable { gateway.unregister(deviceUiId) }
            .autolog(logger)
    }

    fun resendSms(recaptchaToken: String, deviceUiId: String): b_2 {
        return authenticator.authenticateCompletable { gateway.resendSms(recaptchaToken, deviceUiId) }
            .autolog(logger)
    }

    fun retryCall(recaptchaToken: String, deviceUiId: String): b_2 {
        return authenticator.authenticateCompletable { gateway.retryCall(recaptchaToken, deviceUiId) }
            .autolog(logger)
    }
}
