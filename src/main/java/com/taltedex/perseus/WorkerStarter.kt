/*
 * Hides how the background worker is scheduled behind one delayed-start call.
 */
package com.taltedex.perseus

interface WorkerStarter {
    fun startWorker(delaySeconds: Long)
}
