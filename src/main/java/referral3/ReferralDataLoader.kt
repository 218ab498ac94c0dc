/*
 * Loads referral data by running the gateway request through the token authenticator, then passing
 * any error to the logger.
 */
package referral3

import app.auth3.TokenAuthenticator
import rxlogging.logOnError as logErrors
import app.logging.Logger
import io.reactivex.Single

class ReferralDataLoader(
    private val authenticator: TokenAuthenticator,
    private val gateway: ReferralGateway,
    private val logger: Logger,
) {
    fun loadReferralData(): Single<ReferralData> {
        // The gateway call is passed as a lambda, so authenticate decides when it runs.
        return authenticator.authenticate { gateway.getReferralData() }
            .logErrors(logger)
    }
}
