package com.velrerex.net

import app.resources.JsonApiResource2
import converter.Converter
import rb1.i_2
import transform.ResourceLinks
import transform.ResourceTypeResolver
import wb1.a_2
import wb1.h_2
import kotlin.reflect.typeOf

public class TypeAdapter_HSCustomerArrived : Converter<HSCustomerArrived> {
    override fun convertToString(input: HSCustomerArrived): String =
        app.jsonapi.toCustomerArrivedJsonString (input, rootLinks(), resourceObjectLinks(),
            relationshipsLinks(),  meta())

    override fun convertFromString(input: String): HSCustomerArrived {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val json = a_2.d
        // Fails with NullPointerException if the payload has no top-level "data" member.
        val resourceType = ResourceTypeResolver.typeFromElement(h_2.j(json
            .g(input))["data"]!!)
        val resourceJson = ResourceLinks(resourceType, rootLinks, resourceObjectLinks,
            relationshipsLinks, meta).write(json.g(input)).toString()

        val decoder = app.jsonapi.getJson()
        val jsonApiResource = decoder.c(i_2.d(decoder.a(), typeOf<JsonApiResource2<com.velrerex.net.HSCustomerArrived>>()),
            resourceJson) as JsonApiResource2<com.velrerex.net.HSCustomerArrived>
        val original = jsonApiResource.original
        // Ids, links and meta are set only on Identifiable results. Other types are returned as
        // decoded.
        if (original is app.resources.Identifiable) {
            // A missing data entry gives the id "0" rather than null.
            original.id = jsonApiResource.data?.id ?: "0"
            original.rootLinks = jsonApiResource.links
            original.resourceLinks = jsonApiResource.data?.links
            // Relationship links are assigned only when present, so any earlier value is kept
            // otherwise.
            jsonApiResource.data?.relationshipsLinks()?.let { links ->
                original.relationshipsLinks = links
            }
            original.meta = jsonApiResource.meta
        }
        return original
    }
}
