package com.velrerex.net.payment

import app.jsonapi.getJson
import app.jsonapi.toPaymentStatusJsonString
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
 * List converter for HsPaymentStatus; unlike the others it overrides resourceObjectLinks, which
 * reaches both the writer and the serializer.
 */
class TypeAdapterList_HsPaymentStatus : Converter<Iterable<HsPaymentStatus>> {
    override fun convertFromString(input: String): Iterable<HsPaymentStatus> {
        val rootLinkString = rootLinks()
        val resourceLinkString = resourceObjectLinks()
        val relationshipLinkString = relationshipsLinks()
        val metaString = meta()

        // A root without a data member, or one that is not an object, throws.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!

        // An empty array carries no type, so it is resolved from HsPaymentStatus::class.
        val type: String = if ((data as? JsonArray)?.size == 0) {
            ResourceTypeResolver.fromClass(HsPaymentStatus::class)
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

        val res: JsonApiResourceList<HsPaymentStatus> =
            getJson().decodeFromString(objectElement)

        return if (res.data != null) {
            val resIt = res.original.iterator()
            val resourceIt = res.data.iterator()

            // Matched by position; the shorter side ends the zip and non-Identifiable models are
            // skipped.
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
                        // Only assigned when not null.
                        data.relationshipsLinks()
                            ?.also { this.relationshipsLinks = it }
                    }
                }

            res.original
        } else {
            res.original
        }
    }

    override fun convertToString(input: Iterable<HsPaymentStatus>): String {
        return input.toPaymentStatusJsonString(
                rootLinks(),
                resourceObjectLinks(),
                relationshipsLinks(),
                meta()
            )

    }

    /**
     * This class name replaces the inherited value for resource links in both directions of
     * conversion.
     */
    override fun resourceObjectLinks(): String = "com.velrerex.net.payment.HsPaymentStatusLinks"
}
