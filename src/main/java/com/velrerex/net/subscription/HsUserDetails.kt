/*
 * Holds one serialized key/value detail whose value arrives as text, and maps it to a
 * SubscriptionKeyValue whose value is typed by the type field.
 */
package com.velrerex.net.subscription

import app.annotation.TypeMarker
import subscription.model.SubscriptionKeyValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

@Serializable
@TypeMarker("user_details")
data class HsUserDetails(
    val key: String,
    @SerialName("value_string")
    val value: String,
    val type: String
) : Identifiable()

// Converts the raw string to the type named by [type]; unknown types keep the string.
private fun parseValueBasedOnType(value: String, type: String): Any {
    /**
     * Malformed numbers, such as "4x" with type "int", throw NumberFormatException; booleans never
     * throw, so "yes" becomes false.
     */
    return when (type) {
        "int" -> value.toInt()
        "float" -> value.toFloat()
        "boolean" -> value.toBoolean()
        else -> value
    }
}

fun HsUserDetails.toDomain(): SubscriptionKeyValue {
    // For example, key "limit" with value "42" and type "int" yields a SubscriptionKeyValue
    // holding Int 42.
    return SubscriptionKeyValue(key, parseValueBasedOnType(value, type))
}
