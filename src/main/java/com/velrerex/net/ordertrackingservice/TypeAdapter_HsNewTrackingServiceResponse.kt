package com.velrerex.net.ordertrackingservice

import app.jsonapi.getJson
import app.jsonapi.serializeNewTrackingService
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
 * Converts HsNewTrackingServiceResponse to and from JSON:API text, attaching the root links,
 * resource links, relationships links and meta from the getters below.
 */
@Suppress("UNCHECKED_CAST")
class TypeAdapter_HsNewTrackingServiceResponse : Converter<HsNewTrackingServiceResponse> {

    override fun convertFromString(input: String): HsNewTrackingServiceResponse {
        // Throws when the root is not a JSON object or has no "data" member.
        val type = ResourceTypeResolver.resolve(Json.parseToJsonElement(input).jsonObject["data"]!!)
        val marked = ResourceLinks(type, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
            .addDiscriminators(Json.parseToJsonElement(input))
            .toString()
        val json = getJson()
        val document = json.decodeFromString(
            json.serializersModule.serializer(typeOf<JsonApiResource2<HsNewTrackingServiceResponse>>()),
            marked
        ) as JsonApiResource2<HsNewTrackingServiceResponse>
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

    override fun convertToString(input: HsNewTrackingServiceResponse): String =
        input.serializeNewTrackingService(rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
