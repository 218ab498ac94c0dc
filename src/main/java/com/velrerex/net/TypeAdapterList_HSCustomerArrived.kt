package com.velrerex.net

import app.resources.JsonApiResourceList
import converter.Converter
import rb1.i_2
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver
import wb1.a_2
import wb1.h_2
import kotlin.reflect.typeOf

public class TypeAdapterList_HSCustomerArrived : Converter<Iterable<HSCustomerArrived>> {
    override fun convertToString(input: Iterable<HSCustomerArrived>): String =
        app.jsonapi.serializeCustomerArrivedList(input, rootLinks(), resourceObjectLinks(),
            relationshipsLinks(), meta())

    override fun convertFromString(input: String): Iterable<HSCustomerArrived> {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val json = a_2.d
        // The payload must have a top-level "data" member. If it is absent, the !! throws
        // NullPointerException.
        val elementData = h_2.j(json.g(input))["data"]!!
        // An empty data array has no element to read a type from, so the type is taken from
        // HSCustomerArrived's class instead.
        val resourceType = if (elementData is kotlinx.serialization.json.JsonArray && elementData.size ==
            0) ResourceTypeResolver.typeFromClass(com.velrerex.net.HSCustomerArrived::class)
            else ResourceTypeResolver.typeFromElement(elementData)
        val resourceJson = CollectionResourceJsonWriter(resourceType, rootLinks,
            resourceObjectLinks, relationshipsLinks, meta).write(json.g(input))
            .toString()
        val decoder = app.jsonapi.getJson()
        val resourceList = decoder.c(i_2.d(decoder.a(), typeOf<JsonApiResourceList<com.velrerex.net.HSCustomerArrived>>()),
             resourceJson) as JsonApiResourceList<com.velrerex.net.HSCustomerArrived>
        val original = resourceList.original
        val resourceListData = resourceList.data
        // When data is null, the decoded objects are returned without ids, links or meta.
        if (resourceListData != null) {
            // zip pairs objects with resource entries by position and stops at the shorter list,
            // so any extra items are left untouched.
            original.zip(resourceListData) { x, y ->
                x.let {
                    // Only Identifiable elements receive id, links and meta. All other elements
                    // are returned as decoded.
                    val it3 = x as? app.resources.Identifiable
                    it3?.let { identifiable ->
                         identifiable.id = y.id;
  identifiable.rootLinks = resourceList.links;
  identifiable.resourceLinks = y.links;
  identifiable.meta = resourceList.meta;
  // Existing relationship links are overwritten only when the entry provides some.
  y.relationshipsLinks()?.let { links ->  identifiable.relationshipsLinks = links }
                    }
                }
            }
        }
        return original
    }
}
