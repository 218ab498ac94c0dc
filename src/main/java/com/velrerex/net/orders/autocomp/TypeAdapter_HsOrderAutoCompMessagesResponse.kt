package com.velrerex.net.orders.autocomp

import app.jsonapi.json
import app.jsonapi.serializeOrderAutoCompMessages
import app.resources.Identifiable
import app.resources.JsonApiResource2
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import transformers.DataJsonExtractor
import transform.ResourceLinks

/**
 * Converter between string and [HsOrderAutoCompMessagesResponse]
 */
class TypeAdapter_HsOrderAutoCompMessagesResponse : Converter<HsOrderAutoCompMessagesResponse> {
    override fun convertFromString(input: String): HsOrderAutoCompMessagesResponse {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val jsonDom = Json.parseToJsonElement(input).jsonObject
        // A missing "data" member throws here. This tree is parsed only to find the data key.
        val data = jsonDom["data"]!!
        val dataKey = DataJsonExtractor.extract(data)
        val resourceLinks = ResourceLinks(dataKey, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
        // The input is parsed a second time, and links are attached to that fresh tree before
        // decoding.
        val jsonString = resourceLinks.attach(Json.parseToJsonElement(input)).toString()
        val resource = json.decodeFromString<JsonApiResource2<HsOrderAutoCompMessagesResponse>>(jsonString)
        val original = resource.original
        if (original is Identifiable) {
            // The id falls back to "0" when data or its id is absent.
            original.id = resource.data?.id ?: "0"
            original.rootLinks = resource.links
            original.resourceLinks = resource.data?.links
            // Relationship links are assigned only when present; otherwise the existing value is
            // kept.
            resource.data?.relationshipsLinks()?.let { original.relationshipsLinks = it }
            original.meta = resource.meta
        }
        return original
    }

    override fun convertToString(input: HsOrderAutoCompMessagesResponse): String =
        serializeOrderAutoCompMessages(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
