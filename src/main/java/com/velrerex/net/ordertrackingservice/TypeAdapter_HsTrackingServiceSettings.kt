package com.velrerex.net.ordertrackingservice

import app.jsonapi.json
import app.jsonapi.serializeTrackingServiceSettings
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Converts HsTrackingServiceSettings to and from JSON:API text, with the same links and meta
 * applied in both directions.
 */
class TypeAdapter_HsTrackingServiceSettings :
    Converter<HsTrackingServiceSettings> {
    override fun convertFromString(input: String): HsTrackingServiceSettings {
        // Get the root links
        val rootLinks = rootLinks()
        // Get the resource object links
        val resourceObjectLinks = resourceObjectLinks()
        // Get the relationships links
        val relationshipObjectLinks = relationshipsLinks()
        // Get the meta
        val metaObject = meta()

        // Throws if the input is not a JSON object. The !! throws when "data" is missing, while
        // "data": null passes as a JSON null element.
        val data = Json
            .parseToJsonElement(input)
            .jsonObject["data"]!!

        val resource = ResourceSerializer.serialize(data)

        val resourceLinks = ResourceLinks(
            resource,
            primaryLinks = rootLinks,
            objectLinks = resourceObjectLinks,
            relatedObjects = relationshipObjectLinks,
            meta = metaObject
        )

        // wrap receives the complete document, not only "data".
        val jsonObject = Json.parseToJsonElement(input)
        val wrapper = resourceLinks.wrap(jsonObject)

        val wrappedResponse = wrapper.toString()

        val jsonApiObj =
            json.decodeFromString<JsonApiResource<HsTrackingServiceSettings>>(
                wrappedResponse,
            )

        val resourceObject = jsonApiObj.original
        if (resourceObject is Identifiable) {
            // When data or its id is null, id becomes "0".
            resourceObject.id = jsonApiObj.data?.id ?: "0"
            resourceObject.rootLinks = jsonApiObj.links
            resourceObject.resourceLinks = jsonApiObj.data?.links
            // Only overwrite the relationships links when the resource object provides them
            jsonApiObj.data?.relationshipsLinks()?.let {
                resourceObject.relationshipsLinks = it
            }
            resourceObject.meta = jsonApiObj.meta
        }

        return resourceObject
    }

    override fun convertToString(input: HsTrackingServiceSettings): String {
        // The same four getters as in convertFromString are used, so reading and writing share
        // links and meta.
        return serializeTrackingServiceSettings(
            input,
            primaryLinks = rootLinks(),
            objectLinks = resourceObjectLinks(),
            relatedObjectLinks = relationshipsLinks(),
            meta = meta()
        )
    }
}
