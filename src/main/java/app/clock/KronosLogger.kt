/*
 * Sync listener that ignores sync starts and successes, and reports each sync failure, tagged with
 * its host, to the crash reporter.
 */
package app.clock

import time.kronos.SyncListener

internal class KronosLogger : SyncListener {
    override fun onSuccess(tookMs: Long, offsetMs: Long) {}

    override fun onError(host: String, throwable: Throwable) {
        CrashReporter.getInstance().report(
            "Kronos onError @host:host",
            throwable,
            mapOf("kronos.sync.host" to host)
        )
    }

    override fun onStartSync(host: String) {}
}
