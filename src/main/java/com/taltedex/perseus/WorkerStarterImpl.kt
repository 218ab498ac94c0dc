package com.taltedex.perseus

import androidx.work.f_2
import androidx.work.o_2
import androidx.work.v_2

import java.util.concurrent.TimeUnit

internal class WorkerStarterImpl(private val workManager: v_2) : WorkerStarter {

    override fun startWorker(delaySeconds: Long) {
        val workRequest = o_2.a_2(PerseusWorker::class.java)
            .f(delaySeconds, TimeUnit.SECONDS)
            .b()
        // Every call passes the same name "perseus_worker" with the KEEP option, not a per-call
        // name.
        workManager.a(
            "perseus_worker",
            f_2.KEEP,
            workRequest
        ).a()
    }
}
