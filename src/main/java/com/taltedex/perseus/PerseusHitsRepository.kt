/*
 * Sits between the stored hits and the collector. saveHit writes a prepared request to the device,
 * and uploadNextBatch reads the oldest batch, turns each hit into a flat string map, sends it, and
 * deletes exactly those hits only after the collector has accepted them. A rejected or throwing
 * upload leaves the hits stored for the next call, and deleteStaleHits drops hits older than
 * maxEventAgeDays.
 */
package com.taltedex.perseus

import com.taltedex.perseus.db.HitEvent
import com.taltedex.perseus.db.HitEventTimestampFactory
import com.taltedex.perseus.logger.PerseusLogger
import java.time.Clock
import java.util.concurrent.TimeUnit

/** Stores hits on the device and uploads them in batches, oldest first. */
interface PerseusHitsRepository {
    fun saveHit(request: PerseusHitRequest)
    fun getHits(): List<HitEvent>
    /** Uploads one batch and deletes it on success; false when the upload failed. */
    fun uploadNextBatch(): Boolean
    fun hasPendingHits(): Boolean
    fun deleteStaleHits()
}

class PerseusHitsRepositoryImpl(
    private val remoteDataStore: PerseusHitsRemoteDataStore,
    private val localDataStore: PerseusHitsLocalDataStore,
    private val appSessionManager: AppSessionManager,
    private val clientIdProvider: ClientIdProvider,
    private val configProvider: PerseusConfigProvider,
    private val factory: HitEventTimestampFactory,
    private val clock: Clock,
    private val perseusLogger: PerseusLogger,
) : PerseusHitsRepository {

    override fun saveHit(request: PerseusHitRequest) {
        localDataStore.saveHit(request.timestamp, request.values)
    }

    override fun getHits(): List<HitEvent> = localDataStore.getHits()

    override fun uploadNextBatch(): Boolean {
        val hits = localDataStore.getHits()
        if (hits.isEmpty()) return true
        // An exception from the network is logged and treated like a rejected upload, so the hits
        // stay stored.
        val sent = try {
            remoteDataStore.sendHits(hits.map { it.toWireMap() })
        } catch (e: Exception) {
            perseusLogger.logError("Upload of ${hits.size} hits failed", e)
            false
        }
        // Only the hits that were read are deleted, so hits saved during the upload are kept for
        // the next batch.
        if (sent) {
            localDataStore.deleteHits(hits)
            perseusLogger.log("Uploaded ${hits.size} hits")
        }
        return sent
    }

    override fun hasPendingHits(): Boolean = localDataStore.loggingInformation().backlogSize > 0

    override fun deleteStaleHits() {
        // With 7 days and a clock at 1_000_000_000_000 ms, the cutoff is 1_000_000_000_000 −
        // 604_800_000 = 999_395_200_000.
        val cutoff = currentTimeMillis(clock) - TimeUnit.DAYS.toMillis(configProvider.maxEventAgeDays)
        localDataStore.deleteHitsOlderThan(cutoff)
    }

    private fun HitEvent.toWireMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // Context fields go in first and the event's parameters after them, so a parameter with
        // the same name, such as "country", overwrites the context value. A hit without its
        // timestamp row sends only its parameters.
        eventTimestamp?.let { ts ->
            map["timestamp"] = ts.payloadTimeStamp
            map["country"] = ts.country
            map["advertisingId"] = ts.advertisingId
            map["appId"] = ts.appId
            map["appName"] = ts.appName
            map["appVersion"] = ts.appVersionCode
            map["adjustId"] = ts.adjustId
            map["userId"] = ts.userId
            map["uaId"] = ts.uaId
            map["clientId"] = ts.clientId
            map["sessionId"] = ts.sessionId
            map["sdkVersion"] = ts.sdkVersionName
            ts.globalEntityId?.let { map["globalEntityId"] = it }
            ts.consent?.let { map["consent"] = it }
            map["sessionOffset"] = ts.sessionOffset.toString()
        }
        eventValues.forEach { map[it.key] = it.value }
        return map
    }
}
