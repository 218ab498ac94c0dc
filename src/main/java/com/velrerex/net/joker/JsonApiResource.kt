package com.velrerex.net.joker

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// JSON:API resource object: type and id are required, the rest is optional.
@Serializable
class JsonApiResource<out T>(
    val type: String,
    val id: String,
    val attributes: T? = null,
    val relationships: Map<String, JsonElement>? = null,
    val meta: JsonObject? = null,
)
