package perftrace

import android.os.SystemClock
import app.logging4.Logger
import app.tracing2.AttributesProvider
import app.tracing2.TraceConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Records the app's performance traces: how long each trace ran, its spans, events and errors,
 * each written to the log with the feature tags and the attributes of [attrsProvider]. With
 * [traceConfig] on, errors are logged as errors rather than at debug level.
 */
class TraceRecorder(
    private val featureTagIds: List<String>,
    private val attrsProvider: AttributesProvider,
    private val traceConfig: TraceConfig.TraceMessagingFlag,
) : TraceConfig {

    private val started = ConcurrentHashMap<String, Long>()

    override fun beginTrace(configName: String) {
        started[configName] = SystemClock.elapsedRealtime()
    }

    override fun endTrace(configName: String) {
        val start = started.remove(configName) ?: return
        record("trace", configName, "${SystemClock.elapsedRealtime() - start} ms")
    }

    override fun recordSpan(configName: String, spanName: String, durationMs: Long) =
        record("span", configName, "$spanName $durationMs ms")

    override fun recordEvent(configName: String, event: String, data: String) = record("event", configName, "$event=$data")

    override fun recordError(data: String) {
        if (traceConfig.isEnabled) Logger.logErrorMessage(null, "trace error %s %s", data, featureTagIds)
        else record("error", "-", data)
    }

    private fun record(kind: String, name: String, detail: String) =
        Logger.logDebug("%s %s: %s %s %s", kind, name, detail, featureTagIds, attrsProvider.getAttributes())
}
