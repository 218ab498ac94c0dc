package com.velrerex.net.payment

import app.jsonapi.getJson
import app.jsonapi.toPaymentMethodsJsonString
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
 * Converter for a JSON:API collection of HsPaymentMethods; each Identifiable model receives its
 * resource's id, its resource links and the root links and meta.
 */
class TypeAdapterList_HsPaymentMethods : Converter<Iterable<HsPaymentMethods>> {
    override fun convertFromString(input: String): Iterable<HsPaymentMethods> {
        val rootLinkString = rootLinks()
        val resourceLinkString = resourceObjectLinks()
        val relationshipLinkString = relationshipsLinks()
        val metaString = meta()

        // Throws if the root is not an object or lacks data.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!

        // For an empty array the type is resolved from HsPaymentMethods::class, since no element
        // exists.
        val type: String = if ((data as? JsonArray)?.size == 0) {
            ResourceTypeResolver.fromClass(HsPaymentMethods::class)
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

        val res: JsonApiResourceList<HsPaymentMethods> =
            getJson().decodeFromString(objectElement)

        return if (res.data != null) {
            val resIt = res.original.iterator()
            val resourceIt = res.data.iterator()

            // Pairs are matched by index, and zip drops any surplus on either side.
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
                        // Null relationship links leave the current value untouched.
                        data.relationshipsLinks()
                            ?.also { this.relationshipsLinks = it }
                    }
                }

            res.original
        } else {
            res.original
        }
    }

    override fun convertToString(input: Iterable<HsPaymentMethods>): String {
        return input.toPaymentMethodsJsonString(
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta()
        )
    }
}
