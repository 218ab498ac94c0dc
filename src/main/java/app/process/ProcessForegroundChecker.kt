/*
 * Reports the app as in the background unless the activity manager lists a process named after
 * this package with foreground importance. A missing context, a missing ActivityManager, or a null
 * or empty process list all count as background.
 */
package app.process

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.content.Context
import app.context.AppContextProvider

internal object ProcessForegroundChecker : AppBackgroundChecker {
    /**
     * firstOrNull gives null when no process matches, and the final == null turns that into true.
     */
    override val isAppInBackground: Boolean
        get() =
            (getAppContext()?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)
                ?.runningAppProcesses
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { isForegroundProcess(it, getAppContext()!!) } == null

    private fun isForegroundProcess(processInfo: RunningAppProcessInfo, context: Context): Boolean {
        return (processInfo.importance == IMPORTANCE_FOREGROUND
                && processInfo.processName == context.packageName)
    }

    private fun getAppContext(): Context? {
        return AppContextProvider.getAppContext()
    }
}
