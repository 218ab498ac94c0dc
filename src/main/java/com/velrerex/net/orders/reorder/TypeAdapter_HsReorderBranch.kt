package com.velrerex.net.orders.reorder

import converter.Converter
import app.jsonapi.getJson
import app.jsonapi.serializeReorderBranch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import links.ResourceDataJson
import transform.ResourceLinks
import app.resources.Identifiable
import app.resources.JsonApiResource2

class TypeAdapter_HsReorderBranch: Converter<HsReorderBranch> {
    override fun convertFromString(input: String): HsReorderBranch {
        val rootLinksJson = rootLinks()
        val resourceObjectLinksJson = resourceObjectLinks()
        val relationshipsLinksJson = relationshipsLinks()
        val metaJson = meta()

        // Throws if the input is not valid JSON, if its root is not an object, or if it has no
        // top-level "data" member.
        var transformedData = ResourceDataJson.toJsonString(Json.parseToJsonElement(input).jsonObject["data"]!!)
        // The input is parsed again here because the transform needs the whole document, not just
        // the data string, to pick up root links and meta.
        transformedData = ResourceLinks(
            transformedData = transformedData,
            rootLinkJson = rootLinksJson,
            resourceLinkJson = resourceObjectLinksJson,
            relationshipsLinksJson = relationshipsLinksJson,
            metaJson = metaJson
        ).transform(Json.parseToJsonElement(input)).toString()

        val parsedData =
            getJson().decodeFromString<JsonApiResource2<HsReorderBranch>>(transformedData)
        val retVal = parsedData.original
        // Copy the JSON:API id, links and meta onto the decoded resource
        if (retVal is Identifiable) {
            // A missing data object or id becomes "0" rather than null.
            retVal.id = parsedData.data?.id ?: "0"
            retVal.rootLinks = parsedData.links
            retVal.resourceLinks = parsedData.data?.links
            // Relationship links are set only when present, so any value already on the resource
            // is otherwise kept.
            parsedData.data?.relationshipsLinks()?.let {
                retVal.relationshipsLinks = it
            }
            retVal.meta = parsedData.meta
        }
        return retVal
    }

    override fun convertToString(input: HsReorderBranch): String {
        return serializeReorderBranch(input,rootLinks(),resourceObjectLinks(),relationshipsLinks(),meta())
    }
}
