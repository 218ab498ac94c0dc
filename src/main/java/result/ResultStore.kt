package result

/**
 * Holds results that arrive while nobody is listening (an activity result delivered before the
 * screen is back), keyed by request; [take] hands one out once.
 */
class ResultStore {
    private val results = mutableMapOf<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        results[key] = value
    }

    @Synchronized
    fun contains(key: String): Boolean = results.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> take(key: String): T? = results.remove(key) as T?
}
