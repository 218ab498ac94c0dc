package com.taltedex.chatsdk.domain.model

/**
 * Free-form key/value pairs the backend attaches to a message.
 */
data class MetaData(
    val values: Map<String, String> = emptyMap(),
) {
    operator fun get(key: String): String? = values[key]
}
