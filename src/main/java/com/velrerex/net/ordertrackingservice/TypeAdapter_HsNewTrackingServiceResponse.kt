package com.velrerex.net.ordertrackingservice

import app.jsonapi.json
import app.jsonapi.serializeNewTrackingService
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Converts HsNewTrackingServiceResponse to and from JSON:API text, attaching the root links,
 * resource links, relationships links and meta from the getters below.
 */
class TypeAdapter_HsNewTrackingServiceResponse :
    Converter<HsNewTrackingServiceResponse> {
    override fun convertFromString(input: String): HsNewTrackingServiceResponse {
        // Get the root links
        val rootLinks = rootLinks()
        // Get the resource object links
        val resourceObjectLinks = resourceObjectLinks()
        // Get the relationships links
        val relationshipObjectLinks = relationshipsLinks()
        // Get the meta
        val metaObject = meta()

        // Throws if the input is not a JSON object. The !! throws when "data" is absent, but
        // "data": null passes through as a JSON null element.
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

        // The input is parsed again here so wrap receives the whole document, not just "data".
        val jsonObject = Json.parseToJsonElement(input)
        val wrapper = resourceLinks.wrap(jsonObject)

        val wrappedResponse = wrapper.toString()

        // This decodes the wrapped text, not the raw input.
        val jsonApiObj =
            json.decodeFromString<JsonApiResource<HsNewTrackingServiceResponse>>(
                wrappedResponse,
            )

        val resourceObject = jsonApiObj.original
        if (resourceObject is Identifiable) {
            // A missing data object or id gives "0", so id is never null after this.
            resourceObject.id = jsonApiObj.data?.id ?: "0"
            // Unlike relationships links, these three values are set even when null.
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

    override fun convertToString(input: HsNewTrackingServiceResponse): String {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipObjectLinks = relationshipsLinks()
        val metaObject = meta()

        return serializeNewTrackingService(
            input,
            primaryLinks = rootLinks,
            objectLinks = resourceObjectLinks,
            relatedObjectLinks = relationshipObjectLinks,
            meta = metaObject
        )
    }
}
