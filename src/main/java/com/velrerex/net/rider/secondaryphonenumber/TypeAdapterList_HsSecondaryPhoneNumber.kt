package com.velrerex.net.rider.secondaryphonenumber

import app.jsonapi.getJson
import app.jsonapi.serializeSecondaryPhoneNumberList
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

class TypeAdapterList_HsSecondaryPhoneNumber : Converter<Iterable<HsSecondaryPhoneNumber>> {
    override fun convertToString(input: Iterable<HsSecondaryPhoneNumber>): String {
        return input.serializeSecondaryPhoneNumberList(
            uRootLink = rootLinks(),
            uResourceLink = resourceObjectLinks(),
            uResourceRelationshipLinks = relationshipsLinks(),
            uMeta = meta()
        )
    }
    override fun convertFromString(input: String): Iterable<HsSecondaryPhoneNumber> {
        val uRootLink = rootLinks()
        val uResourceLink = resourceObjectLinks()
        val uResourceRelationshipLinks = relationshipsLinks()
        val uMeta = meta()
        // Throws if the root is not a JSON object or has no "data" member.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!
        // An empty data array has no element to read a type from, so the type comes from the model
        // class instead.
        val resourceTypeResolver = when {
            data is JsonArray && data.isEmpty() -> {
                ResourceTypeResolver.of(HsSecondaryPhoneNumber::class)
            }
            else -> {
                ResourceTypeResolver.of(data)
            }
        }
        val documentStringified = CollectionResourceJsonWriter(
            resourceTypeResolver = resourceTypeResolver,
            uRootLink = uRootLink,
            uResourceLink = uResourceLink,
            uResourceRelationshipLinks = uResourceRelationshipLinks,
            uMeta = uMeta
        ).write(
            jsonElement = Json.parseToJsonElement(input)
        ).toString()

        val entityList = getJson().decodeFromString<JsonApiResourceList<HsSecondaryPhoneNumber>>(
            documentStringified
        )
        val originalEntityList = entityList.original
        // Pairs models with resource objects by position, and zip stops at the shorter list. Only
        // Identifiable models get ids, links and meta, set in place on the returned objects.
        entityList.data?.also {
            originalEntityList.zip(it).map { (o, r) ->
                if (o is Identifiable) {
                    o.id = r.id
                    o.rootLinks = entityList.links
                    o.resourceLinks = r.links
                    o.meta = entityList.meta
                    // Existing relationship links are kept when the resource has none.
                    r.relationshipsLinks()?.also { map ->
                        o.relationshipsLinks = map
                    }
                }
            }
        }
        return originalEntityList
    }
}
