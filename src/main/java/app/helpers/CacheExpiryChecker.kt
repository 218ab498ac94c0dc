/*
 * Treats a cache as expired when its timestamp is null or at least the given number of seconds
 * old.
 */
package app.helpers

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CacheExpiryChecker {
    fun isCacheExpired(cachedDate: Date?, cacheExpiryTimeInSeconds: Int): Boolean {
        return cachedDate?.secondsSince()?.let { secondsSinceLastRefresh ->
            secondsSinceLastRefresh >= cacheExpiryTimeInSeconds
        } ?: true
    }

    private fun Date.secondsSince(): Int {
        val dateDiff = Date().time - time
        // abs makes a future date count as that many seconds old.
        return abs(TimeUnit.MILLISECONDS.toSeconds(dateDiff).toInt())
    }
}
