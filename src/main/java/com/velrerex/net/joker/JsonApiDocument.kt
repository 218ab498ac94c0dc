package com.velrerex.net.joker

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

// Top-level JSON:API document wrapper; data, included and meta are all optional.
@Serializable
class JsonApiDocument<T>(
    val data: T? = null,
    val included: List<JsonApiResource<JsonObject>>? = null,
    val meta: JsonObject? = null,
)
