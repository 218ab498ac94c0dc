package com.taltedex.perseus


import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

internal class WorkerStarterImpl(private val workManager: WorkManager) : WorkerStarter {

    override fun startWorker(delaySeconds: Long) {
        val workRequest = OneTimeWorkRequest.Builder(PerseusWorker::class.java)
            .f(delaySeconds, TimeUnit.SECONDS)
            .b()
        // Every call passes the same name "perseus_worker" with the KEEP option, not a per-call
        // name.
        workManager.a(
            "perseus_worker",
            ExistingWorkPolicy.KEEP,
            workRequest
        ).a()
    }
}
