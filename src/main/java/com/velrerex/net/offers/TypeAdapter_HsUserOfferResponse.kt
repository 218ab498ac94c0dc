package com.velrerex.net.offers

import app.jsonapi.json
import transform.ResourceLinks
import transform.ResourceTypeResolver
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

class TypeAdapter_HsUserOfferResponse : Converter<HsUserOfferResponse> {
    override fun convertFromString(input: String): HsUserOfferResponse {
        val _rootLinks = this.rootLinks()
        val _resourceObjectLinks = this.resourceObjectLinks()
        val _relationshipsLinks = this.relationshipsLinks()
        val _meta = this.meta()
        val jsonElement = Json.parseToJsonElement(input)
        val dataElement = jsonElement.jsonObject["data"]!!
        // Unlike the list adapter, an empty "data" is not special-cased, so the type always comes
        // from the element.
        val fromElement = ResourceTypeResolver.fromElement(dataElement)
        val __wrapper = ResourceLinks(
            fromElement,
            _rootLinks,
            _resourceObjectLinks,
            _relationshipsLinks,
            _meta
        )
        val pretty = __wrapper.use(jsonElement).toString()
        val result = json.decodeFromString(
            json.serializersModule.serializer<JsonApiResource<HsUserOfferResponse>>(),
            pretty
        )
        val t = result.original
        // Results that are not Identifiable are returned without ids, links or meta.
        val t1 = t as? Identifiable
        if (t1 != null) {
            // A document with no "data" resource gives the id "0" rather than null.
            t1.id = result.data?.id ?: "0"
            t1.rootLinks = result.links
            t1.resourceLinks = result.data?.links
            result.data?.relationshipsLinks()?.let { t1.relationshipsLinks = it }
            t1.meta = result.meta
        }
        return t
    }

    override fun convertToString(input: HsUserOfferResponse): String {
        return app.jsonapi.toUserOfferResponseJsonString(
            response = input,
            rootLinks = this.rootLinks(),
            resourceLinks = this.resourceObjectLinks(),
            relLinks = this.relationshipsLinks(),
            meta = this.meta()
        )

    }
}
