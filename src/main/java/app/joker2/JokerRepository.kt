/*
 * Runs each JokerGateway call through authenticate2 and attaches logOnError with the given logger
 * before handing the Single back.
 */
package app.joker2

import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError
import io.reactivex.rxjava3.core.Single

class JokerRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: JokerGateway,
    private val logger: Logger
) {
    fun fetchOffer(
        lat: Double,
        lon: Double,
        jokerVersion: String
    ): Single<JokerOffer> =
        authenticator.authenticate2 {
            // Named arguments keep lat and lon from being swapped if the gateway's parameter order
            // changes.
            gateway.offer(lat = lat, lon = lon, jokerVersion = jokerVersion)
        }.logOnError(logger)

    fun fetchVendors(
        offerId: Int,
        lat: Double,
        lon: Double,
        jokerVersion: String
    ): Single<VendorsResult> =
        authenticator.authenticate2 {
            // Follows the same authenticate-then-log path as fetchOffer, adding the offerId.
            gateway.vendors(offerId = offerId, lat = lat, lon = lon, jokerVersion = jokerVersion)
        }.logOnError(logger)
}
