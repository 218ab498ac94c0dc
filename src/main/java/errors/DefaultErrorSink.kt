package errors

import android.util.Log
import java.util.ArrayDeque

/**
 * Writes every report to logcat and keeps the latest [capacity] of them, with the custom keys and
 * user id set so far, for screens and tests that want to read them back.
 */
open class DefaultErrorSink @JvmOverloads constructor(
    private val capacity: Int = DEFAULT_CAPACITY
) : ErrorSink {

    data class Record(val message: String, val throwable: Throwable, val keys: Map<String, String>, val userId: String?)

    private val lock = Any()
    private val records = ArrayDeque<Record>()
    private val keys = LinkedHashMap<String, String>()
    private var userId: String? = null

    override fun recordKeyValue(key: String, value: String) {
        synchronized(lock) { keys[key] = value }
        Log.d(TAG, "$key: $value")
    }

    override fun reportError(message: String, throwable: Throwable) {
        synchronized(lock) {
            if (records.size == capacity) records.removeFirst()
            records.addLast(Record(message, throwable, LinkedHashMap(keys), userId))
        }
        Log.e(TAG, message, throwable)
    }

    override fun setUserId(id: String) {
        synchronized(lock) { userId = id }
        Log.d(TAG, "userId: $id")
    }

    /** The kept reports, oldest first. */
    fun records(): List<Record> = synchronized(lock) { records.toList() }

    fun customKeys(): Map<String, String> = synchronized(lock) { LinkedHashMap(keys) }

    fun userId(): String? = synchronized(lock) { userId }

    companion object {
        const val TAG = "ErrorReporter"
        const val DEFAULT_CAPACITY = 50
    }
}
