package subscription.status

import zj.c_2

/**
 * Retry count and cache lifetime; for example, 300 seconds keeps a status for five minutes.
 */
data class SubscriptionCacheConfig(
    @c_2("max_retry") val maxRetry: Int,
    @c_2("cache_expiration_seconds")
    val expirationInSeconds: Int
)
