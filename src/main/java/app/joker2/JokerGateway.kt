/*
 * Declares lookups of a joker offer and of its vendors by coordinates and version, each as a
 * Single.
 */
package app.joker2

import io.reactivex.rxjava3.core.Single

interface JokerGateway {
    fun offer(
        lat: Double,
        lon: Double,
        jokerVersion: String
    ): Single<JokerOffer>

    fun vendors(
        offerId: Int,
        lat: Double,
        lon: Double,
        jokerVersion: String
    ): Single<VendorsResult>
}
