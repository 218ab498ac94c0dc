/*
 * Fetches a user's offers by running the gateway call inside the authenticator's authenticate
 * block and attaching logOnError with the injected logger to the resulting Single.
 */
package offers

import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError

class UserOffersRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: OffersGateway,
    private val logger: Logger
) {

    fun fetchUserOffers(
        branchId: Int,
        deliveryOption: String,
        isHplus: Boolean,
        latitude: String,
        longitude: String
    ): Single<UserDiscounts> {
        // The gateway call is passed as a lambda to authenticate rather than being made directly.
        return authenticator.authenticate {
            gateway.getUserOffers(branchId, deliveryOption, isHplus, latitude, longitude)
        }.logOnError(logger)
    }

}
