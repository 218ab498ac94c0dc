package com.taltevio.jsonapix.core.resources

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * One member of a JSON:API document's "errors" array.
 */
@Serializable
data class Error(
    val id: String? = null,
    val status: String? = null,
    val code: String? = null,
    val title: String? = null,
    val detail: String? = null,
    val source: JsonObject? = null,
)
