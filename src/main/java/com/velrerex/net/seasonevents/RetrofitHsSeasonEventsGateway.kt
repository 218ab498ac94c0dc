/*
 * Implements SeasonEventsGateway on top of the Retrofit service. getEvents asks for one page,
 * unwraps the list in the response's data field and maps each network event to a domain resource.
 */
package com.velrerex.net.seasonevents

import app.rewards.data.SeasonEventsGateway
import app.rewards.data.JsonApiResource2
import com.velrerex.android.web.v6.io.model.PhoneNumber
import io.reactivex.Completable
import io.reactivex.Single

class RetrofitHsSeasonEventsGateway(
    private val service: VelrerexSeasonEventsService
) : SeasonEventsGateway {

    /**
     * The mapping runs only when the Single emits, so network and decoding errors reach the
     * subscriber as onError.
     */
    fun getEvents(
        language: String,
        pageNumber: Int,
        pageSize: Int
    ): Single<List<JsonApiResource2>> =
        service.getEvents(language, pageNumber, pageSize).map { data ->
            data.data.map { seasonEvent ->
                seasonEvent.toDomain()
            }
        }

    fun uploadPhoneNumber(number: PhoneNumber): Completable =
        throw NullPointerException()
}
