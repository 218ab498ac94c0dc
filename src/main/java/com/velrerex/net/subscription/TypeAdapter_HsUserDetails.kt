package com.velrerex.net.subscription

import app.jsonapi.getJson
import app.jsonapi.serializeUserDetails
import app.resources.Identifiable
import app.resources.JsonApiResource2
import converter.Converter
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import transform.ResourceLinks
import transform.ResourceTypeResolver

/**
 * Converts a JSON:API document string to HsUserDetails and back. The class-level suppression
 * covers the unchecked cast of the decoded result.
 */
@Suppress("UNCHECKED_CAST")
class TypeAdapter_HsUserDetails : Converter<HsUserDetails> {

    override fun convertFromString(input: String): HsUserDetails {
        // Throws when the root is not a JSON object or has no "data" member.
        val type = ResourceTypeResolver.resolve(Json.parseToJsonElement(input).jsonObject["data"]!!)
        val marked = ResourceLinks(type, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
            .addDiscriminators(Json.parseToJsonElement(input))
            .toString()
        val json = getJson()
        val document = json.decodeFromString(
            json.serializersModule.serializer(typeOf<JsonApiResource2<HsUserDetails>>()),
            marked
        ) as JsonApiResource2<HsUserDetails>
        val model = document.original
        // Models that are not Identifiable are returned as decoded, with no id, links or meta set.
        ((model as Any?) as? Identifiable)?.let { target ->
            // A missing data object or id gives "0".
            target.id = document.data?.id ?: "0"
            target.rootLinks = document.links
            target.resourceLinks = document.data?.links
            // Relationship links are only replaced when the document has them.
            document.data?.relationshipsLinks()?.let { target.relationshipsLinks = it }
            target.meta = document.meta
        }
        return model
    }

    override fun convertToString(input: HsUserDetails): String =
        input.serializeUserDetails(rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
