package com.velrerex.net.ordertrackingservice

import app.jsonapi.getJson
import app.jsonapi.serializeSingleVendorTesRequestList
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import transform.CollectionResourceJsonWriter
import jsonapi.Resource
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Converts a list of HsSingleVendorTESRequest to and from JSON:API document text.
 */
class TypeAdapterList_HsSingleVendorTESRequest : Converter<Iterable<HsSingleVendorTESRequest>> {
    override fun convertToString(input: Iterable<HsSingleVendorTESRequest>): String =
            serializeSingleVendorTesRequestList(
                    vendorTESRequests = input,
                    rootLinks = rootLinks(),
                    resourceObjectLinks = resourceObjectLinks(),
                    relationshipsLinks = relationshipsLinks(),
                    meta = meta()
            )

    override fun convertFromString(input: String): Iterable<HsSingleVendorTESRequest> {
        val rLinks = rootLinks()
        val oLinks = resourceObjectLinks()
        val rsLinks = relationshipsLinks()
        val metaTypeName = meta()

        val json = Json.Default
        // Throws if the input is not a JSON object with a "data" key.
        val decodedResources = json.parseToJsonElement(input).jsonObject["data"]!!
        // An empty data array has no element to take the type from, so the type comes from the
        // class.
        val typeName = if (decodedResources is JsonArray && decodedResources.size == 0) {
            Resource.typeFromClass(HsSingleVendorTESRequest::class)
        } else {
            Resource.typeFromElement(decodedResources)
        }
        val newJsonString = CollectionResourceJsonWriter(
                resourceType = typeName,
                rootLinks = rLinks,
                resourceObjectLinks = oLinks,
                resourceObjectRelationshipsLinks = rsLinks,
                resourceObjectMeta = metaTypeName,
        ).transform(json.parseToJsonElement(input)).toString()

        val deserializedResources = getJson().decodeFromString<JsonApiResourceList<HsSingleVendorTESRequest>>(newJsonString)
        val resources = deserializedResources.original
        val documentResourceObjects = deserializedResources.data
        // zip stops at the shorter list, so any resources past that length are left unchanged.
        if (documentResourceObjects != null) {
            // Copy id, links and meta of each document object onto the matching resource.
            resources.zip(documentResourceObjects) { resource, documentResource ->
                (resource as? Identifiable)?.run {
                    // Resources that are not Identifiable are skipped. Root links and meta belong
                    // to the whole document, so every resource gets the same values.
                    id = documentResource.id
                    rootLinks = deserializedResources.links
                    resourceLinks = documentResource.links
                    this.meta = deserializedResources.meta
                    // When this is null, the resource keeps the relationship links it was decoded
                    // with.
                    documentResource.relationshipsLinks()?.let { links ->
                        relationshipsLinks = links
                    }
                }
            }
        }
        return resources
    }
}
