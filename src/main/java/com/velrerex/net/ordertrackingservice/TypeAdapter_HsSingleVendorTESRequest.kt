package com.velrerex.net.ordertrackingservice

import app.jsonapi.json
import app.jsonapi.serializeSingleVendorTesRequest
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Converts HsSingleVendorTESRequest to and from JSON:API text, using the same root, resource and
 * relationships links and meta in both directions.
 */
class TypeAdapter_HsSingleVendorTESRequest :
    Converter<HsSingleVendorTESRequest> {
    override fun convertFromString(input: String): HsSingleVendorTESRequest {
        // Get the root links
        val rootLinks = rootLinks()
        // Get the resource object links
        val resourceObjectLinks = resourceObjectLinks()
        // Get the relationships links
        val relationshipObjectLinks = relationshipsLinks()
        // Get the meta
        val metaObject = meta()

        // Throws if the input is not a JSON object. The !! throws only when the "data" key is
        // absent; "data": null yields a JSON null element instead.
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

        // wrap is given the full document, not only "data".
        val jsonObject = Json.parseToJsonElement(input)
        val wrapper = resourceLinks.wrap(jsonObject)

        val wrappedResponse = wrapper.toString()

        val jsonApiObj =
            json.decodeFromString<JsonApiResource<HsSingleVendorTESRequest>>(
                wrappedResponse,
            )

        val resourceObject = jsonApiObj.original
        // A result that is not Identifiable is returned without id, links or meta.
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

    override fun convertToString(input: HsSingleVendorTESRequest): String {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipObjectLinks = relationshipsLinks()
        val metaObject = meta()

        return serializeSingleVendorTesRequest(
            input,
            primaryLinks = rootLinks,
            objectLinks = resourceObjectLinks,
            relatedObjectLinks = relationshipObjectLinks,
            meta = metaObject
        )
    }
}
