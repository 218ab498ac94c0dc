/*
 * Sits between callers and PerseusHitsRepository. An event map is turned into a request by
 * PerseusHitsRequestProvider and stored as a hit; then either an upload run is scheduled after
 * PerseusApp.dispatchDelaySeconds, or the next batch is uploaded at once on the caller's thread.
 * Reads and age-based deletes go straight to the repository or the local data store.
 * PerseusWorkFinishedCallback closes the loop by scheduling another run while hits remain, so a
 * backlog drains over several runs.
 */
package com.taltedex.perseus

import com.taltedex.perseus.db.HitEvent
import com.taltedex.perseus.logger.PerseusLogger

/** Stores an event as a hit and schedules the upload. */
class PerseusSaveHitUseCase(
    private val perseusHitsRepository: PerseusHitsRepository,
    private val perseusHitsRequestProvider: PerseusHitsRequestProvider,
    private val workerStarter: WorkerStarter,
    private val appSessionManager: AppSessionManager,
    private val perseusLogger: PerseusLogger,
) {
    /**
     * timeInMillis defaults to the wall clock at the moment of the call, so a caller can pass an
     * earlier time for an event it is replaying.
     */
    fun execute(eventParams: Map<String, Any?>, timeInMillis: Long = System.currentTimeMillis()) {
        try {
            perseusHitsRepository.saveHit(perseusHitsRequestProvider.createRequest(eventParams, timeInMillis))
            // Runs only after saveHit returns, so if building or saving the request throws, this
            // call schedules no run.
            workerStarter.startWorker(PerseusApp.dispatchDelaySeconds)
        } catch (e: Exception) {
            // An exception from the save or the scheduling is logged with the current session id
            // and not rethrown.
            perseusLogger.logError("Saving a hit of session ${appSessionManager.userSessionId} failed", e)
        }
    }
}

/** Stores an event and uploads the pending hits at once, on the caller's thread. */
class PerseusSendHitUseCase(
    private val perseusHitsRepository: PerseusHitsRepository,
    private val perseusHitsRequestProvider: PerseusHitsRequestProvider,
) {
    /**
     * Nothing here catches: a failure in createRequest, saveHit or the upload reaches the caller.
     * The Boolean is whatever uploadNextBatch reports for the batch it sends.
     */
    fun execute(eventParams: Map<String, Any?>, timeInMillis: Long = System.currentTimeMillis()): Boolean {
        perseusHitsRepository.saveHit(perseusHitsRequestProvider.createRequest(eventParams, timeInMillis))
        return perseusHitsRepository.uploadNextBatch()
    }
}

class GetHitsUseCase(private val perseusHitsRepository: PerseusHitsRepository) {
    fun execute(): List<HitEvent> = perseusHitsRepository.getHits()
}

/** Drops hits older than the configured age. */
class DeleteStaleEventsUseCase(private val localDataStore: PerseusHitsLocalDataStore) {
    /**
     * The caller supplies the cutoff; this class reads no clock of its own.
     */
    fun execute(cutoffMillis: Long) = localDataStore.deleteHitsOlderThan(cutoffMillis)
}

/** After an upload run: schedules another run while hits are left. */
class PerseusWorkFinishedCallback(
    private val perseusHitsRepository: PerseusHitsRepository,
    private val workerStarter: WorkerStarter,
    private val perseusLogger: PerseusLogger,
) {
    fun onWorkFinished(success: Boolean) {
        // Decides on the pending hits rather than on the success flag; when nothing is left, no
        // run is scheduled and the chain of runs stops.
        if (perseusHitsRepository.hasPendingHits()) {
            perseusLogger.log("Hits left after upload (success=$success); scheduling another run")
            workerStarter.startWorker(PerseusApp.dispatchDelaySeconds)
        }
    }
}
