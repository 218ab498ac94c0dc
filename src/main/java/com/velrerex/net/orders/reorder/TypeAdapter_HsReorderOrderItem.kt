package com.velrerex.net.orders.reorder

import converter.Converter
import app.jsonapi.getJson
import app.jsonapi.serializeReorderOrderItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import links.ResourceDataJson
import transform.ResourceLinks
import app.resources.Identifiable
import app.resources.JsonApiResource2

class TypeAdapter_HsReorderOrderItem: Converter<HsReorderOrderItem> {
    override fun convertFromString(input: String): HsReorderOrderItem {
        val rootLinksJson = rootLinks()
        val resourceObjectLinksJson = resourceObjectLinks()
        val relationshipsLinksJson = relationshipsLinks()
        val metaJson = meta()

        // Fails with an exception on malformed JSON, a non-object root, or a document with no
        // "data" member.
        var transformedData = ResourceDataJson.toJsonString(Json.parseToJsonElement(input).jsonObject["data"]!!)
        // Takes the full parsed document, not only the data string, so the root links and meta can
        // be carried into the decoded string.
        transformedData = ResourceLinks(
            transformedData = transformedData,
            rootLinkJson = rootLinksJson,
            resourceLinkJson = resourceObjectLinksJson,
            relationshipsLinksJson = relationshipsLinksJson,
            metaJson = metaJson
        ).transform(Json.parseToJsonElement(input)).toString()

        val parsedData =
            getJson().decodeFromString<JsonApiResource2<HsReorderOrderItem>>(transformedData)
        val retVal = parsedData.original
        // Copy the JSON:API id, links and meta onto the decoded resource
        if (retVal is Identifiable) {
            // Without a data object or id, the resource gets the id "0".
            retVal.id = parsedData.data?.id ?: "0"
            retVal.rootLinks = parsedData.links
            retVal.resourceLinks = parsedData.data?.links
            // Relationship links are left unchanged when the data has none.
            parsedData.data?.relationshipsLinks()?.let {
                retVal.relationshipsLinks = it
            }
            retVal.meta = parsedData.meta
        }
        return retVal
    }

    override fun convertToString(input: HsReorderOrderItem): String {
        return serializeReorderOrderItem(input,rootLinks(),resourceObjectLinks(),relationshipsLinks(),meta())
    }
}
