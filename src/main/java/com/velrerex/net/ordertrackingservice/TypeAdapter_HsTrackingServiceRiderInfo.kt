package com.velrerex.net.ordertrackingservice

import app.jsonapi.json
import app.jsonapi.serializeTrackingServiceRiderInfo
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Converts HsTrackingServiceRiderInfo to and from JSON:API text, using the same links and meta
 * getters in both directions.
 */
class TypeAdapter_HsTrackingServiceRiderInfo :
    Converter<HsTrackingServiceRiderInfo> {
    override fun convertFromString(input: String): HsTrackingServiceRiderInfo {
        // Get the root links
        val rootLinks = rootLinks()
        // Get the resource object links
        val resourceObjectLinks = resourceObjectLinks()
        // Get the relationships links
        val relationshipObjectLinks = relationshipsLinks()
        // Get the meta
        val metaObject = meta()

        // Throws if the input is not a JSON object. The !! throws only when "data" is absent;
        // "data": null gives a JSON null element rather than null.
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

        // The whole input is parsed again for wrap, not only "data".
        val jsonObject = Json.parseToJsonElement(input)
        val wrapper = resourceLinks.wrap(jsonObject)

        val wrappedResponse = wrapper.toString()

        val jsonApiObj =
            json.decodeFromString<JsonApiResource<HsTrackingServiceRiderInfo>>(
                wrappedResponse,
            )

        val resourceObject = jsonApiObj.original
        // A result that does not implement Identifiable is returned with no id, links or meta.
        if (resourceObject is Identifiable) {
            resourceObject.id = jsonApiObj.data?.id ?: "0"
            // These three fields are overwritten even when null; only relationships links are
            // kept.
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

    override fun convertToString(input: HsTrackingServiceRiderInfo): String {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipObjectLinks = relationshipsLinks()
        val metaObject = meta()

        return serializeTrackingServiceRiderInfo(
            input,
            primaryLinks = rootLinks,
            objectLinks = resourceObjectLinks,
            relatedObjectLinks = relationshipObjectLinks,
            meta = metaObject
        )
    }
}
