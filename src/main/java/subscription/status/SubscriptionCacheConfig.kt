/*
 * Gson-mapped settings: a retry count and how long a cached value stays valid, in seconds.
 */
package subscription.status

import com.google.gson.annotations.SerializedName


data class SubscriptionCacheConfig(
    @SerializedName("max_retry") val maxRetry: Int,
    @SerializedName("cache_expiration_seconds")
    val expirationInSeconds: Int
)
