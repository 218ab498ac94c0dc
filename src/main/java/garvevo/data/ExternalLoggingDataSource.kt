package garvevo.data

import app.tracking.MessageLevel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands the SDK's log lines to the host app's callback. The payload is turned into a JSON-like map
 * with Moshi on the IO dispatcher, so the caller never waits on serialization or on the callback.
 */
internal class ExternalLoggingDataSource(
    private val externalLog: (MessageLevel, String, Map<String, Any>, Throwable?) -> Unit,
    private val moshi: Moshi,
    private val sdkScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) {
    fun log(level: MessageLevel, message: String, data: Any, throwable: Throwable?) {
        sdkScope.launch(ioDispatcher) {
            externalLog(level, message, toPayload(data), throwable)
        }
    }

    /**
     * A payload that does not serialize to a JSON object still logs the line, with an empty map
     * and the serialization error noted under "payloadError".
     */
    private fun toPayload(data: Any): Map<String, Any> = try {
        @Suppress("UNCHECKED_CAST")
        val value = moshi.adapter(data.javaClass as Class<Any>).toJsonValue(data)
        (value as? Map<*, *>)
            ?.entries
            ?.mapNotNull { (key, entry) -> if (key != null && entry != null) key.toString() to entry else null }
            ?.toMap()
            ?: mapOf("data" to (value ?: ""))
    } catch (e: RuntimeException) {
        mapOf("payloadError" to (e.message ?: e.javaClass.name))
    }
}
