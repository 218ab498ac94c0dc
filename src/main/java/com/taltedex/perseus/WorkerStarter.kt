package com.taltedex.perseus

internal interface WorkerStarter {
    /**
     * delaySeconds is the wait, in seconds, before the worker runs.
     */
    fun startWorker(delaySeconds: Long)
}
