/*
 * Serializable key/value pair; serialization fails unless value is itself serializable.
 */
package subscription.model

import java.io.Serializable

data class SubscriptionKeyValue(val key: String, val value: Any): Serializable
