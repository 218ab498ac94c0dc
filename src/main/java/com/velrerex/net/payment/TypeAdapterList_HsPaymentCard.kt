package com.velrerex.net.payment

import app.jsonapi.getJson
import app.jsonapi.toPaymentCardsJsonString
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
 * Turns a JSON:API collection of HsPaymentCard into models carrying each resource's id and links;
 * the root links and meta are shared by every element.
 */
class TypeAdapterList_HsPaymentCard : Converter<Iterable<HsPaymentCard>> {
    override fun convertFromString(input: String): Iterable<HsPaymentCard> {
        val rootLinkString = rootLinks()
        val resourceLinkString = resourceObjectLinks()
        val relationshipLinkString = relationshipsLinks()
        val metaString = meta()

        // No data member, or a root that is not an object, throws here.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!

        // An empty array gives nothing to inspect, so the type comes from the class.
        val type: String = if ((data as? JsonArray)?.size == 0) {
            ResourceTypeResolver.fromClass(HsPaymentCard::class)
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

        val res: JsonApiResourceList<HsPaymentCard> =
            getJson().decodeFromString(objectElement)

        return if (res.data != null) {
            val resIt = res.original.iterator()
            val resourceIt = res.data.iterator()

            // The zip is positional and stops at the shorter side; non-Identifiable models pass
            // through.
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
                        // Skipped when null, so earlier relationship links stay.
                        data.relationshipsLinks()
                            ?.also { this.relationshipsLinks = it }
                    }
                }

            res.original
        } else {
            res.original
        }
    }

    override fun convertToString(input: Iterable<HsPaymentCard>): String {
        return input.toPaymentCardsJsonString(
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta()
        )
    }
}
