package app.cache2

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A cached value together with the time at which it expires.
 *
 * @param data the value to be stored
 * @param expiryDateInSeconds time at when this entry should expire. When read from JSON, the keys `"a"` for [CacheEntry.data]
 * and `"b"` for [CacheEntry.expiryDateInSeconds] are accepted as well.
 * If [expiryDateInSeconds] exceeds a year in seconds - [expiryDateInSeconds] is treated as an absolute value otherwise it is relative to current system time.
 * A value of zero means the entry never expires.
 */
@Serializable
@SerialName("com.example.persistence.cache.CacheData")
class CacheEntry<T>(@field:SerializedName(value = "data", alternate = ["a"]) val data: T, @field:SerializedName(value = "expiryDateInSeconds", alternate = ["b"]) private var expiryDateInSeconds: Long) {

    init {
        // Relative expiries become absolute once, at construction, so 3600 stored now means now +
        // 3600 seconds; zero stays zero to mean never.
        if (expiryDateInSeconds != 0L && !isAbsoluteExpiry()) {
            expiryDateInSeconds += TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        }
    }

    /**
     * @return `true` if current system time is after [CacheEntry.expiryDateInSeconds], `false` otherwise.
     * If [CacheEntry.expiryDateInSeconds] is zero, this method returns `false` always.
     */
    fun isExpired(): Boolean {
        val currentTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Zero falls outside 1..<now, so it never expires; an entry counts as expired only once
        // its second has passed.
        return expiryDateInSeconds in 1..<currentTimeInSeconds
    }

    /**
     * Above 31,536,000 the value is epoch seconds, so a relative offset longer than a year lands
     * in 1971 and expires at once.
     */
    private fun isAbsoluteExpiry() = expiryDateInSeconds > YEAR_IN_SECONDS

    companion object {
        private const val YEAR_IN_SECONDS = 365 * 24 * 60 * 60L
    }
}
