/*
 * Runs a repeating refresh task on the main looper that fetches remote flags and then annotates
 * the error reporter. The delay before each run is the fetch frequency minus the uptime elapsed
 * since the saved time. The running field makes the first run after a restart or flush only
 * reschedule, not fetch. The public entry points return at once while fetching is disallowed.
 */
package app.flags

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.concurrent.TimeUnit

class FwfRefreshScheduler(
    private val fwfHelper: RemoteFlags,
    private val fwfFetcherPref: FetchTimePref,
    private val crashlyticsFlagsAnnotator: CrashlyticsFlagsAnnotator,
) {
    private var running = false
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val task: RefreshTask by lazy { RefreshTask() }

    fun flushNow() {
        if (!fwfHelper.allowFlagsFetcher) return
        running = false
        handler.removeCallbacks(task)
        task.run()
    }

    fun restartTimer() {
        if (!fwfHelper.allowFlagsFetcher) return
        running = false
        handler.removeCallbacks(task)
        // Cancels any pending run, records the current uptime and posts the task again.
        fwfFetcherPref.saveTime(SystemClock.uptimeMillis())
        // Example: with a frequency of 300 s and the time saved just now, the task fires in 300 s.
        handler.postDelayed(task, TimeUnit.SECONDS.toMillis(computeRemainingTime()))
    }

    /**
     * Fresh variations just arrived from the SDK, so the next scheduled fetch starts counting
     * from now.
     */
    fun onFlagsUpdated() {
        restartTimer()
    }

    private fun computeRemainingTime(): Long {
        val flagsFetcherFrequencySeconds = fwfHelper.flagsFetcherFrequencySeconds
        if (fwfFetcherPref.getTime() == 0L) {
            return flagsFetcherFrequencySeconds
        }
        val timeElapsedSeconds =
            TimeUnit.MILLISECONDS.toSeconds(SystemClock.uptimeMillis() - fwfFetcherPref.getTime())
        // Example: with a frequency of 300 s, a time saved 120 s ago gives 180, and one saved 400
        // s ago gives 0, so the task is posted to run at once.
        return flagsFetcherFrequencySeconds.takeIf { it > timeElapsedSeconds }
            ?.let { it - timeElapsedSeconds } ?: 0L
    }

    private fun resetFetchTime() {
        fwfFetcherPref.saveTime(0L)
    }

    inner class RefreshTask : Runnable {
        override fun run() {
            if (running) {
                fwfHelper.fetchFlags(object : FlagsListener {
                    override fun onFlagsLoaded(flags: Map<String, FWFResult>) {
                        crashlyticsFlagsAnnotator.annotate()
                    }

                    override fun onFlagChanged(
                        flag: FwfVariant,
                        screenName: String,
                        screenType: String,
                    ) {
                    }
                })
            }
            if (fwfHelper.allowFlagsFetcher) {
                // This delay uses the time saved before the reset below. After restartTimer, this
                // first run finds about a full period elapsed and reposts with almost no delay.
                // That next run, now with running true, fetches and schedules the following run a
                // full period away.
                handler.postDelayed(this, TimeUnit.SECONDS.toMillis(computeRemainingTime()))
            }
            running = true
            resetFetchTime()
        }
    }
}

/**
 * The name the dependency graph gives the refresh scheduler.
 */
typealias FwfFetcher = FwfRefreshScheduler
