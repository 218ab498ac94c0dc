package app.analytics11

import kotlinx.serialization.Serializable

/**
 * The analytics properties kept for the current user, by name; stored as JSON between launches.
 */
@Serializable
data class UserProperties(val properties: Map<String, String> = emptyMap()) {

    /** These properties with [name] set to [value]. */
    fun with(name: String, value: String): UserProperties = copy(properties = properties + (name to value))
}
