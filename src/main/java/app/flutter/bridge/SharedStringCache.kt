package app.flutter.bridge

import java.util.Collections

/**
 * Thread-safe map of shared strings.
 */
object SharedStringCache {
    /**
     * Single calls are synchronized, but iterating its views still needs a synchronized block on
     * the map.
     */
    val stringCache: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf<String, String>())
}
