package com.velrerex.net.payment

import app.jsonapi.getJson
import app.jsonapi.serializeDefaultPaymentMethodList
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
 * Maps a JSON:API document whose data holds HsDefaultPaymentMethod resources to a model list; the
 * link and meta settings come from this converter's hooks.
 */
class TypeAdapterList_HsDefaultPaymentMethod : Converter<Iterable<HsDefaultPaymentMethod>> {
    override fun convertFromString(input: String): Iterable<HsDefaultPaymentMethod> {
        val rootLinkString = rootLinks()
        val resourceLinkString = resourceObjectLinks()
        val relationshipLinkString = relationshipsLinks()
        val metaString = meta()

        // The root must be a JSON object with a data member, or jsonObject or !! throws.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!

        // An empty array has no element to read a type from, so the class mapping supplies it.
        val type: String = if ((data as? JsonArray)?.size == 0) {
            ResourceTypeResolver.fromClass(HsDefaultPaymentMethod::class)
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

        val res: JsonApiResourceList<HsDefaultPaymentMethod> =
            getJson().decodeFromString(objectElement)

        return if (res.data != null) {
            val resIt = res.original.iterator()
            val resourceIt = res.data.iterator()

            // zip stops at the shorter side; unmatched or non-Identifiable models keep their
            // fields unset.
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
                        // Assigned only when present, so an existing value survives.
                        data.relationshipsLinks()
                            ?.also { this.relationshipsLinks = it }
                    }
                }

            res.original
        } else {
            res.original
        }
    }

    override fun convertToString(input: Iterable<HsDefaultPaymentMethod>): String {
        return serializeDefaultPaymentMethodList(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
    }
}
