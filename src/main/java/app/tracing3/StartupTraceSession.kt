/*
 * Begins a set of named traces when the process starts in the foreground and ends them when the
 * first activity is created. startTracing begins every trace, posts a main-looper message that
 * clears startPending, and registers a lifecycle callback. That callback removes itself on the
 * first onActivityCreated. It ends the traces only if the posted message has already run or the
 * activity is being restored from saved state; otherwise the traces stay open.
 */
package app.tracing3

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.tracing2.TraceConfig

class StartupTraceSession(
    private val application: Application,
    private val performanceTrackingManager: TraceConfig,
    private val traces: List<String>,
) {
    private var startPending = true

    private fun endTraces() {
        traces.forEach {
            performanceTrackingManager.endTrace(it)
        }
    }

    private fun isAppInForeground(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        // Tracing starts only when the process importance is IMPORTANCE_FOREGROUND, so a process
        // launched in the background begins no traces.
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    fun startTracing() {
        if (!isAppInForeground()) return

        traces.forEach {
            performanceTrackingManager.beginTrace(it)
        }

        // The flag clears only after the main thread handles this queued message. An activity
        // created before then still sees startPending as true.
        Handler(Looper.getMainLooper()).post {
            startPending = false
        }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The callback removes itself first, so only the first created activity is ever
                // checked.
                application.unregisterActivityLifecycleCallbacks(this)
                if (!startPending || savedInstanceState != null) {
                    endTraces()
                }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
