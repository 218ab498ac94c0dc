package com.velrerex.net.paymentfraud

import app.jsonapi.getJson
import app.jsonapi.outstandingPaymentToJsonString
import app.resources.Identifiable
import app.resources.JsonApiResource
import transform.ResourceLinks
import transform.ResourceTypeResolver
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

class TypeAdapter_HsOutstandingPayment :
    Converter<HsOutstandingPayment> {
    override fun convertFromString(input: String): HsOutstandingPayment {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val resourceType = ResourceTypeResolver
            .withResourceType(Json.parseToJsonElement(input).jsonObject["data"]!!)
        val resourceString = ResourceLinks(
            resourceType,
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta,
        ).transform(Json.parseToJsonElement(input)).toString()
        val format = getJson()
        val identifiedResource =
            format.decodeFromString<JsonApiResource<HsOutstandingPayment>>(resourceString)
        val original = identifiedResource.original

        // Copy the JSON:API id, links and meta onto the model when it can hold them
        (original as? Identifiable)?.let {
                identifiable ->
            identifiable.id = identifiedResource.data?.id ?: "0"
            identifiable.rootLinks = identifiedResource.links
            identifiable.resourceLinks = identifiedResource.data?.links
            // Relationship links are assigned only when present, so when they are absent the model
            // keeps its current value.
            identifiedResource.data?.relationshipsLinks()?.let { identifiable.relationshipsLinks = it }
            identifiable.meta = identifiedResource.meta
        }
        // Models that are not Identifiable come back without id, links or meta.
        return original
    }

    override fun convertToString(input: HsOutstandingPayment) =
        outstandingPaymentToJsonString(
            input,
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta(),
        )
}
