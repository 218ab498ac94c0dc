package app.jsonapi.serialization

import kotlinx.serialization.json.JsonElement
import transform.ResourceTypeResolver

/**
 * Reads the JSON:API type that names a document's discriminators from its data element.
 */
object ResourceSerializer {
    fun serialize(data: JsonElement): String = ResourceTypeResolver.resolve(data)

    fun toJsonString(data: JsonElement): String = ResourceTypeResolver.resolve(data)
}
