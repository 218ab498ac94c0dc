package com.velrerex.net.offers

import app.jsonapi.json
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

class TypeAdapterList_HsUserOfferResponse : Converter<Iterable<HsUserOfferResponse>> {
    override fun convertFromString(input: String): Iterable<HsUserOfferResponse> {
        val _rootLinks = this.rootLinks()
        val _resourceObjectLinks = this.resourceObjectLinks()
        val _relationshipsLinks = this.relationshipsLinks()
        val _meta = this.meta()
        val jsonElement = Json.parseToJsonElement(input)
        // A body without a top-level "data" member fails here with a NullPointerException; a
        // non-object root fails one call earlier.
        val dataElement = jsonElement.jsonObject["data"]!!
        val give = dataElement
        // An empty "data" array carries no type, so it is taken from the class
        val fromElement = if (give is JsonArray && give.size == 0) {
            ResourceTypeResolver.fromClass(
                HsUserOfferResponse::class
            )
        } else {
            ResourceTypeResolver.fromElement(dataElement)
        }
        val __wrapper = CollectionResourceJsonWriter(
            fromElement,
            _rootLinks,
            _resourceObjectLinks,
            _relationshipsLinks,
            _meta
        )
        // The document is rewritten by the writer and then decoded again from its string form, not
        // from the parsed tree.
        val use = __wrapper.use(jsonElement)
        val pretty = use.toString()
        val result = json.decodeFromString(
            json.serializersModule.serializer<JsonApiResourceList<HsUserOfferResponse>>(),
            pretty
        )
        val resultList = result.original
        // With no "data" list, the decoded objects are returned without ids, links or meta.
        result.data?.let {
            (resultList zip it).forEach {
                val t1 = it.component1() as? Identifiable
                if (t1 != null) {
                    val it1 = it.component2()
                    t1.id = it1.id
                    t1.rootLinks = result.links
                    t1.resourceLinks = it1.links
                    t1.meta = result.meta
                    // Relationship links are set only when present, otherwise the object keeps its
                    // current value.
                    it1.relationshipsLinks()?.let { t1.relationshipsLinks = it }
                }
            }
        }
        return resultList
    }

    override fun convertToString(input: Iterable<HsUserOfferResponse>): String {
        return app.jsonapi.offerResponseListToJsonString(
            response = input,
            rootLinks = this.rootLinks(),
            resourceLinks = this.resourceObjectLinks(),
            relLinks = this.relationshipsLinks(),
            meta = this.meta()
        )
    }
}
