/*
 * Extension helpers on Context that query the system ActivityManager about this app's own
 * processes. The foreground check finds this process by pid among the running processes and
 * compares its importance. The exit-reason lookup is marked as targeting API 30.
 */
package app.util4

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.os.Process

fun Context.getActivityManager(): ActivityManager {
    return this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}

// Entry of this app's own process, matched by pid; null if it is not listed
fun Context.getForegroundProcessInfo(): RunningAppProcessInfo? {
    val pid = Process.myPid()
    return getActivityManager().runningAppProcesses?.firstOrNull { it.pid == pid }
}

@TargetApi(Build.VERSION_CODES.R)
fun Context.getHistoricalExitReasons(): List<ApplicationExitInfo> {
    return getActivityManager().getHistoricalProcessExitReasons(null, 0, 0)
}

fun Context.isAppInForeground(): Boolean {
    val processInfo = getForegroundProcessInfo()
    return processInfo != null && processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}
