/*
 * Converts HsTrackingServiceRiderInfo between JSON:API text and the object. On read, the input's
 * data member goes through ResourceDataExtractor and is written back into a document by
 * ResourceDocumentWriter, using this adapter's links and meta. That document is decoded as a
 * ResourceDocument, and its original object is returned. On write, the object and the same four
 * values go to JsonApiConverters.writeRiderInfo.
 */
package com.velrerex.net.orders

import h30.JsonApiTypeAdapter
import j30.ResourceDataExtractor
import j30.ResourceDocumentWriter
import g30.EditableResource
import g30.ResourceDocument
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import e30.JsonApiConverters

class TypeAdapter_HsTrackingServiceRiderInfo :
    JsonApiTypeAdapter<HsTrackingServiceRiderInfo> {
    override fun convertFromString(input: String): HsTrackingServiceRiderInfo {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()

        // The data member is required; input without it makes the !! throw a NullPointerException.
        val jsonData = ResourceDataExtractor
            .extract(Json.parseToJsonElement(input).jsonObject["data"]!!)
        val obtainedJson = ResourceDocumentWriter(
            jsonData,
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta,
        ).write(Json.parseToJsonElement(input)
        ).toString()

        val json = JsonApiConverters.json()

        // deserializes the JSON:API document wrapper instead of the object itself;
        // editable resources get their id, links and meta filled in from the document
        val obj = json.decodeFromString<ResourceDocument<HsTrackingServiceRiderInfo>>(obtainedJson).also {
            val resource = it.original
            if (resource is EditableResource) {
                // If there is no data or no id in the document, the id falls back to the string 0.
                resource.id = it.data?.id ?: "0"
                resource.rootLinks = it.links
                resource.resourceLinks = it.data?.links
                // The relationships links are copied only when they are non-null; otherwise the
                // existing value on the resource is kept.
                it.data?.relationshipsLinks()?.let { resource.relationshipsLinks = it }
                resource.meta = it.meta
            }
        }.original


        return obj
    }

    override fun convertToString(input: HsTrackingServiceRiderInfo): String {
        return JsonApiConverters.writeRiderInfo(
            input,
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta()
        )
    }
}
