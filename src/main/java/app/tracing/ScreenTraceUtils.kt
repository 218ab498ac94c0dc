package app.tracing

import android.os.SystemClock
import android.util.Log
import app.tracing2.TraceConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the screen traces that are running, by name. Stopping a trace logs how long it ran and
 * returns that duration; stopping one that is not running does nothing.
 */
object ScreenTraceUtils {

    private const val TAG = "ScreenTrace"
    const val APP_START_TRACE = "appStartToInteractive"

    class RunningTrace(val name: String, val screenName: String, val screenType: String, val startedAt: Long)

    private val running = ConcurrentHashMap<String, RunningTrace>()

    @JvmStatic
    fun startScreenTrace(trace: String, screenName: String, screenType: String) {
        running[trace] = RunningTrace(trace, screenName, screenType, SystemClock.elapsedRealtime())
    }

    /** Returns the trace's duration in milliseconds, or null when it was not running. */
    @JvmStatic
    fun stopScreenTrace(trace: String): Long? {
        val started = running.remove(trace) ?: return null
        val duration = SystemClock.elapsedRealtime() - started.startedAt
        Log.d(TAG, "$trace (${started.screenName}/${started.screenType}): $duration ms")
        return duration
    }

    @JvmStatic
    fun isRunning(trace: String): Boolean = running.containsKey(trace)

    /** Drops the app start trace without a duration and tells [config] it was cancelled. */
    @JvmStatic
    fun cancelTrace(config: TraceConfig) {
        running.remove(APP_START_TRACE)
        config.recordError("$APP_START_TRACE cancelled")
    }
}
