package payment

import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError

class PaymentRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: PaymentGateway,
    private val logger: Logger,
) {

    fun outstandingPayment(
        referenceId: String,
        referenceType: String
    ): Single<OutstandingPayment> {
        // The call is passed as a lambda so authenticate controls when the gateway runs;
        // logOnError reports failures to logger.
        return authenticator
                .authenticate { gateway.outstandingPayment(referenceId, referenceType) }
                .logOnError(logger)
    }
}
