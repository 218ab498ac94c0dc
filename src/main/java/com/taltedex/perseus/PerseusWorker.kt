package com.taltedex.perseus

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Uploads the stored hits, batch by batch, once the delay set by [WorkerStarterImpl] has passed
 * (unique work "perseus_worker"). Hits past their age limit are dropped first. A failed upload
 * keeps the rest on the device and asks WorkManager to retry with backoff.
 */
class PerseusWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val component = PerseusApp.componentOrNull() ?: return Result.failure()
        val repository = component.getPerseusHitsRepository()
        val callback = component.getPerseusWorkerFinishedCallback()
        return try {
            repository.deleteStaleHits()
            var success = true
            var batches = 0
            while (success && repository.hasPendingHits() && batches < MAX_BATCHES_PER_RUN && !isStopped) {
                success = repository.uploadNextBatch()
                batches++
            }
            if (success) {
                callback.onWorkFinished(true)
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            component.getPerseusLogger().logError("Perseus upload run failed", e)
            Result.retry()
        }
    }

    private companion object {
        const val MAX_BATCHES_PER_RUN = 20
    }
}
