package com.taltedex.perseus

import com.taltedex.perseus.db.HitEventTimestamp
import com.taltedex.perseus.db.HitEventTimestampFactory
import com.taltedex.perseus.db.HitEventValues
import java.time.Instant
import java.time.ZoneOffset

/** A hit ready to be stored: its context row and its parameter rows. */
class PerseusHitRequest(val timestamp: HitEventTimestamp, val values: List<HitEventValues>)

/** Turns an event's parameters into a stored hit, stamped with the app and session context. */
interface PerseusHitsRequestProvider {
    fun createRequest(eventParams: Map<String, Any?>, timeInMillis: Long): PerseusHitRequest
}

class PerseusHitsRequestProviderImpl(
    private val appSessionManager: AppSessionManager,
    private val clientIdProvider: ClientIdProvider,
    private val perseusConfigProvider: PerseusConfigProvider,
    private val factory: HitEventTimestampFactory,
) : PerseusHitsRequestProvider {

    override fun createRequest(eventParams: Map<String, Any?>, timeInMillis: Long): PerseusHitRequest {
        val date = Instant.ofEpochMilli(timeInMillis).atZone(ZoneOffset.UTC)
        val timestamp = factory.createEventHitTimestamp(
            date, timeInMillis, perseusConfigProvider.config, appSessionManager, clientIdProvider
        )
        val values = eventParams.mapNotNull { (key, value) ->
            value?.let { HitEventValues(timestamp = timeInMillis, key = key, value = it.toString()) }
        }
        return PerseusHitRequest(timestamp, values)
    }
}
