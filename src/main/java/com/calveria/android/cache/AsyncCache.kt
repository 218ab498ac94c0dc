/*
 * Holds a shared concurrent map keyed by strings that subclasses fill. loadCache blocks the
 * calling thread while the subclass's suspending fetch runs on the IO dispatcher. putAll then
 * merges a map, such as the one fetch returned, into the held map.
 */
package com.calveria.android.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ConcurrentMap

internal abstract class AsyncCache(cache: ConcurrentMap<String, Any>?) {

    /**
     * A null map passed to the constructor makes construction fail with IllegalArgumentException.
     */
    val cache: ConcurrentMap<String, Any> = requireNotNull(cache) { decode("") }

    fun loadCache(): ConcurrentMap<String, Any> {
        return runBlocking(Dispatchers.IO) {
            fetch()
        }
    }

    abstract suspend fun fetch(): ConcurrentMap<String, Any>

    fun putAll(map: ConcurrentMap<String, Any>) {
        cache.putAll(map)
    }

    companion object{

        @JvmStatic
        fun decode(input: String): String {
            val sb = StringBuilder()
            var i = 0
            while (i < input.length) {
                // Each char is XORed with one fixed key. The step below works out to 1 + 1 + (-2
                // or -1) = 1, so every char is visited.
                sb.append((input[i].code xor 23016).toChar())
                i += 1 + 1 + (1.inv() or -1)
            }
            return sb.toString()
        }
    }
}
