/*
 * Returns true only when a running process whose name equals this app's package has foreground
 * importance. A missing service, a null process list or an empty process list all give false.
 */
package app.util2

import android.app.ActivityManager
import android.content.Context

fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val packageName = packageName
    return activityManager
        ?.runningAppProcesses
        ?.takeIf { it.isNotEmpty() }
        ?.firstOrNull {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == packageName
        }
        ?.let { true }
        ?: false // assume in background
}
