/*
 * Builds the parent row for one tracked event from the caller's millisecond key and zoned time,
 * plus app and device fields from PerseusParamsConfig, the client id, and the current session id
 * and offset. The key and the payload time string come from separate arguments and may differ.
 */
package com.taltedex.perseus.db

import com.taltedex.perseus.AppSessionManager
import com.taltedex.perseus.ClientIdProvider
import com.taltedex.perseus.PerseusParamsConfig
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class HitEventTimestampFactory {

    /**
     * Formats to whole seconds with a +HH:MM offset taken from the date's own zone, so zero offset
     * is written as +00:00, never Z.
     */
    private fun createTimeStampUtc(date: ZonedDateTime): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").format(date)

    fun createEventHitTimestamp(
        date: ZonedDateTime,
        timeInMillis: Long,
        config: PerseusParamsConfig,
        appSessionManager: AppSessionManager,
        clientIdProvider: ClientIdProvider
    ): HitEventTimestamp {
        // Read once; a null consent leaves the consent column null.
        val consent = config.consent
        return HitEventTimestamp(
            timestamp = timeInMillis,
            payloadTimeStamp = createTimeStampUtc(date),
            country = config.countryCode,
            advertisingId = config.advertisingId,
            appId = config.appId,
            appName = config.appName,
            appVersionCode = config.appVersionName,
            adjustId = config.adjustId,
            userId = config.userId,
            uaId = config.uaId,
            clientId = clientIdProvider.clientId,
            sessionId = appSessionManager.userSessionId,
            sdkVersionName = config.sdkVersionName,
            globalEntityId = config.globalEntityId,
            consent = consent?.stringRepresentation,
            sessionOffset = appSessionManager.currentSessionOffset()
        )
    }
}
