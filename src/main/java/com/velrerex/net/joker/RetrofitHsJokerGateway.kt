package com.velrerex.net.joker

import io.reactivex.rxjava3.core.Single
import joker.VendorsResult
import joker.JokerGateway
import app.joker2.JokerOffer

class RetrofitHsJokerGateway(
    private val service: HsJokerService,
) : JokerGateway {

    /**
     * Only the response's data field is converted; the outer wrapper is dropped.
     */
    override fun offer(lat: Double, lon: Double, jokerVersion: String): Single<JokerOffer> =
        service.offer(lat, lon, jokerVersion).map { resource ->
            resource.data.toDomain()
        }

    /**
     * Unlike offer, the whole response is converted, not a data field.
     */
    override fun vendors(
        offerId: Int,
        lat: Double,
        lon: Double,
        jokerVersion: String,
    ): Single<VendorsResult> =
        service.vendors(offerId, lat, lon, jokerVersion).map { response ->
            response.toDomain()
        }
}
