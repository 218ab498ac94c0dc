package com.velrerex.net.payment

import app.jsonapi.getJson
import app.jsonapi.serializeGenericPayments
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
 * Same flow as the other list adapters, typed for HsGenericPayment; the link and meta settings are
 * read from this converter's hooks.
 */
class TypeAdapterList_HsGenericPayment : Converter<Iterable<HsGenericPayment>> {
    override fun convertFromString(input: String): Iterable<HsGenericPayment> {
        val rootLinkString = rootLinks()
        val resourceLinkString = resourceObjectLinks()
        val relationshipLinkString = relationshipsLinks()
        val metaString = meta()

        // A root that is not an object, or one with no data member, throws here.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!

        // An empty data array carries no type, so the type registered for HsGenericPayment is
        // used.
        val type: String = if ((data as? JsonArray)?.size == 0) {
            ResourceTypeResolver.fromClass(HsGenericPayment::class)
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

        val res: JsonApiResourceList<HsGenericPayment> =
            getJson().decodeFromString(objectElement)

        return if (res.data != null) {
            val resIt = res.original.iterator()
            val resourceIt = res.data.iterator()

            // Pairs by position and stops at the shorter side; models that are not Identifiable
            // pass through unchanged.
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
                        // A null result leaves the model's relationshipsLinks as it was.
                        data.relationshipsLinks()
                            ?.also { this.relationshipsLinks = it }
                    }
                }

            res.original
        } else {
            res.original
        }
    }

    override fun convertToString(input: Iterable<HsGenericPayment>): String {
        return serializeGenericPayments(
            input,
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta()
        )
    }
}
