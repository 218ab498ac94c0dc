package datadog

import app.flags.RemoteFlags
import timber.log.Timber

/**
 * Logs events of the payment and checkout flows that the team follows in its log monitoring. The
 * remote flags are kept for the log attributes callers may want to gate on; every event goes to
 * the app log with its attributes.
 */
class DataDogLogger(private val fwfHelper: RemoteFlags) {

    fun log(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any?> = emptyMap()
    ) {
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        if (throwable != null) {
            Timber.tag(TAG).w(throwable, text)
        } else {
            Timber.tag(TAG).i(text)
        }
    }

    private companion object {
        const val TAG = "DataDog"
    }
}
