package app.exitinfo

import java.io.InputStream

/**
 * Returns false without running action when no stream exists. Otherwise closes the stream
 * afterwards, even if action throws.
 */
fun OSExitInfo.consumeTraceStream(action: (InputStream) -> Unit): Boolean = traceStream()?.use(
    action
) != null

// 100 is the foreground process importance.
fun OSExitInfo.isReason100(): Boolean {
    return importance == 100
}

// 125 is the foreground service process importance.
fun OSExitInfo.isReason100OrReason125(): Boolean {
    return isReason100() || importance == 125
}

// 10 is the user-requested exit reason.
fun OSExitInfo.isReasonTen(): Boolean {
    return internalReason == 10
}

// 6 is the ANR exit reason.
fun OSExitInfo.isReasonSix(): Boolean {
    return internalReason == 6
}
