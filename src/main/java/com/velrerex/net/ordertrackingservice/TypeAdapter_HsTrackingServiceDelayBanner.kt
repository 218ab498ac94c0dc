package com.velrerex.net.ordertrackingservice

import app.jsonapi.json
import app.jsonapi.serializeTrackingServiceDelayBanner
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Converts HsTrackingServiceDelayBanner to and from JSON:API text, applying the same links and
 * meta in both directions.
 */
class TypeAdapter_HsTrackingServiceDelayBanner :
    Converter<HsTrackingServiceDelayBanner> {
    override fun convertFromString(input: String): HsTrackingServiceDelayBanner {
        // Get the root links
        val rootLinks = rootLinks()
        // Get the resource object links
        val resourceObjectLinks = resourceObjectLinks()
        // Get the relationships links
        val relationshipObjectLinks = relationshipsLinks()
        // Get the meta
        val metaObject = meta()

        // Throws if the input is not a JSON object. The !! throws when "data" is missing, but an
        // explicit "data": null still gets through as a JSON null element.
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

        // A second parse of the whole input, so wrap sees more than "data".
        val jsonObject = Json.parseToJsonElement(input)
        val wrapper = resourceLinks.wrap(jsonObject)

        val wrappedResponse = wrapper.toString()

        val jsonApiObj =
            json.decodeFromString<JsonApiResource<HsTrackingServiceDelayBanner>>(
                wrappedResponse,
            )

        val resourceObject = jsonApiObj.original
        // A non-Identifiable result is returned exactly as decoded.
        if (resourceObject is Identifiable) {
            resourceObject.id = jsonApiObj.data?.id ?: "0"
            // Root links, resource links and meta are assigned even when null.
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

    override fun convertToString(input: HsTrackingServiceDelayBanner): String {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipObjectLinks = relationshipsLinks()
        val metaObject = meta()

        return serializeTrackingServiceDelayBanner(
            input,
            primaryLinks = rootLinks,
            objectLinks = resourceObjectLinks,
            relatedObjectLinks = relationshipObjectLinks,
            meta = metaObject
        )
    }
}
