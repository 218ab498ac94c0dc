package com.velrerex.net.payment

import app.jsonapi.getJson
import app.jsonapi.serializeInvoices
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Reads a JSON:API collection of HsInvoice and copies id, links and meta from each resource onto
 * its decoded model.
 */
class TypeAdapterList_HsInvoice : Converter<Iterable<HsInvoice>> {
    override fun convertFromString(input: String): Iterable<HsInvoice> {
        val rootLinkString = rootLinks()
        val resourceLinkString = resourceObjectLinks()
        val relationshipLinkString = relationshipsLinks()
        val metaString = meta()

        // Throws when the root is not an object or has no data member.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!

        // With zero elements the type cannot be taken from data, so it comes from
        // HsInvoice::class.
        val type: String = if ((data as? JsonArray)?.size == 0) {
            ResourceTypeResolver.fromClass(HsInvoice::class)
        } else {
            ResourceTypeResolver.fromElement(data)
        }

        val jv = CollectionResourceJsonWriter(
            type,
            rootLinkString,
            resourceLinkString,
            relationshipLinkString,
            metaString
        )
        val element = jv.write(Json.parseToJsonElement(input))

        val objectElement = element.toString()

        val res: JsonApiResourceList<HsInvoice> = getJson().decodeFromString(objectElement)

        return if (res.data != null) {
            val resIt = res.original.iterator()
            val resourceIt = res.data.iterator()

            // The zip is positional and stops at the shorter side, so surplus models get no id.
            resIt.asSequence()
                .zip(resourceIt.asSequence())
                .map { (source, data) -> source to data }
                .toList()
                .filter { (source, data) -> source as? Identifiable != null }
                .forEach { (source, data) ->
                    with(source as Identifiable) {
                        id = data.id
                        this.rootLinks = res.links
                        this.resourceLinks = data.links
                        this.meta = res.meta
                        // Only a non-null value replaces relationshipsLinks.
                        data.relationshipsLinks()
                            ?.also { this.relationshipsLinks = it }
                    }
                }

            res.original
        } else {
            // A null data leaves the models exactly as decoded.
            res.original
        }
    }

    override fun convertToString(input: Iterable<HsInvoice>): String {
        return serializeInvoices(
            input,
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta()
        )
    }
}
