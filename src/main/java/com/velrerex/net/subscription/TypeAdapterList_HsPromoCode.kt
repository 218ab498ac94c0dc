package com.velrerex.net.subscription

import converter.Converter
import jsonhelpers.getJson
import jsonhelpers.toPromoCodesJsonString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.TypeNames

class TypeAdapterList_HsPromoCode : Converter<Iterable<HsPromoCode>> {
    override fun convertFromString(input: String): Iterable<HsPromoCode> {
        // Throws unless the input is a JSON object with a "data" key.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!
        // An empty array carries no type, so it is taken from the model class
        val typeName = if ((data as? JsonArray)?.size == 0) {
            TypeNames.forClass(HsPromoCode::class)
        } else {
            TypeNames.forElement(data)
        }
        // The input is parsed again and rewritten with this adapter's link and meta settings
        // before typed decoding.
        val jsonString = CollectionResourceJsonWriter(typeName, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
                .write(Json.parseToJsonElement(input))
                .toString()
        val collectionResource = getJson().decodeFromString<JsonApiResourceList<HsPromoCode>>(jsonString)
        // zip stops at the shorter list, and null data leaves every object unannotated.
        collectionResource.original.zip(collectionResource.data ?: listOf()).forEach { (resourceObject, resource) ->
            if (resourceObject is Identifiable) {
                resourceObject.setId(resource.id)
                resourceObject.setRootLinks(collectionResource.links)
                resourceObject.setResourceLinks(resource.links)
                resourceObject.setMeta(collectionResource.meta)
                // Relationship links are set only when the resource carries them.
                resource.relationshipsLinks()?.let { relationships -> resourceObject.setRelationshipsLinks(relationships) }
            }
        }
        // The decoded objects themselves are returned, holding the values set above.
        return collectionResource.original
    }

    override fun convertToString(input: Iterable<HsPromoCode>): String {
        // Writing uses the same link and meta settings as reading.
        return toPromoCodesJsonString(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
    }

    override fun rootLinks(): String {
        return super.rootLinks()
    }

    override fun resourceObjectLinks(): String {
        return super.resourceObjectLinks()
    }

    override fun relationshipsLinks(): String {
        return super.relationshipsLinks()
    }

    override fun meta(): String {
        return super.meta()
    }
}
