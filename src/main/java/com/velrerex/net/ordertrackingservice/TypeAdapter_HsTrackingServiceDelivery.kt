package com.velrerex.net.ordertrackingservice

import app.jsonapi.json
import app.jsonapi.serializeTrackingServiceDelivery
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Converts HsTrackingServiceDelivery to and from JSON:API text, with the same links and meta used
 * for reading and writing.
 */
class TypeAdapter_HsTrackingServiceDelivery :
    Converter<HsTrackingServiceDelivery> {
    override fun convertFromString(input: String): HsTrackingServiceDelivery {
        // Get the root links
        val rootLinks = rootLinks()
        // Get the resource object links
        val resourceObjectLinks = resourceObjectLinks()
        // Get the relationships links
        val relationshipObjectLinks = relationshipsLinks()
        // Get the meta
        val metaObject = meta()

        // Throws if the input is not a JSON object. The !! throws for a missing "data" key;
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

        // wrap takes the whole parsed document, not just the "data" member.
        val jsonObject = Json.parseToJsonElement(input)
        val wrapper = resourceLinks.wrap(jsonObject)

        val wrappedResponse = wrapper.toString()

        // The wrapped text is decoded here, not the original input.
        val jsonApiObj =
            json.decodeFromString<JsonApiResource<HsTrackingServiceDelivery>>(
                wrappedResponse,
            )

        val resourceObject = jsonApiObj.original
        if (resourceObject is Identifiable) {
            // A null data object or id falls back to "0", so id is never null.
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

    override fun convertToString(input: HsTrackingServiceDelivery): String {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipObjectLinks = relationshipsLinks()
        val metaObject = meta()

        return serializeTrackingServiceDelivery(
            input,
            primaryLinks = rootLinks,
            objectLinks = resourceObjectLinks,
            relatedObjectLinks = relationshipObjectLinks,
            meta = metaObject
        )
    }
}
