/*
 * Helpers over OSExitInfo: importance is compared with process-importance constants, and
 * internalReason with exit-reason constants. consumeTraceStream hands the trace stream to the
 * action and closes it afterwards, returning false when there is no stream.
 */
package app.exitinfo

import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ApplicationExitInfo
import java.io.InputStream

fun OSExitInfo.consumeTraceStream(action: (InputStream) -> Unit): Boolean = traceStream()?.use(
    action
) != null

fun OSExitInfo.isForeground(): Boolean {
    return importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}

fun OSExitInfo.isForegroundOrForegroundService(): Boolean {
    return isForeground() || importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
}

fun OSExitInfo.isUserRequested(): Boolean {
    return internalReason == ApplicationExitInfo.REASON_USER_REQUESTED
}

fun OSExitInfo.isAnr(): Boolean {
    return internalReason == ApplicationExitInfo.REASON_ANR
}
