/*
 * Schedules one run of PerseusWorker through WorkManager, delayed by the given number of seconds
 * and registered under a fixed unique work name.
 */
package com.taltedex.perseus


import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class WorkerStarterImpl(private val workManager: WorkManager) : WorkerStarter {

    override fun startWorker(delaySeconds: Long) {
        val workRequest = OneTimeWorkRequest.Builder(PerseusWorker::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        // With KEEP, this request is dropped while work with the same name is still pending or
        // running, so repeated calls neither duplicate nor postpone it.
        workManager.enqueueUniqueWork(
            "perseus_worker",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }
}
