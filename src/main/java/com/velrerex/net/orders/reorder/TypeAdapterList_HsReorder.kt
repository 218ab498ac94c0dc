package com.velrerex.net.orders.reorder

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

class TypeAdapterList_HsReorder: converter.Converter<kotlin.collections.Iterable<HsReorder>> {
  override fun convertFromString(input: kotlin.String): kotlin.collections.Iterable<HsReorder> {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()
    // The root must be a JSON object with a "data" key. Otherwise jsonObject or !! throws before
    // anything is decoded.
    val element = kotlinx.serialization.json.Json.parseToJsonElement(input).jsonObject["data"]!!
    // An empty data array has no element to read a type from, so the name comes from the HsReorder
    // class instead. Non-empty arrays and other values use the element.
    val resourceClass = (element.let { it as? kotlinx.serialization.json.JsonArray }?.size == 0).let {
        if (it) {
          transform.ResourceTypes.typeNameOfClass(HsReorder::class)
        } else {
          transform.ResourceTypes.typeNameOf(element)
        }
      }
    val writes = serialization.ResourceLinks(resourceClass, rootLinks,resourceObjectLinks, relationshipsLinks, meta).write(kotlinx.serialization.json.Json.parseToJsonElement(input)).toString()
    // The decoder reads the rewritten document from ResourceLinks.write, not the raw input.
    val decoded = format.json.decodeFromString<app.resources.JsonApiResourceList<HsReorder>>(writes)
    val original = decoded.original
    val data = decoded.data
    if (data != null) {
      // zip pairs items by position and stops at the shorter list. Its result is discarded. Only
      // Identifiable items receive ids, links and meta.
      original.zip(data) { e1, e2 ->
      if(e1 is app.resources.Identifiable) {
        e1.id = e2.id
        e1.rootLinks = decoded.links
        e1.resourceLinks = e2.links
        e1.meta = decoded.meta
        e2.relationshipsLinks()?.let { links -> e1.relationshipsLinks = links }
      } }
    }
    return original
  }


  override fun convertToString(input: kotlin.collections.Iterable<HsReorder>): kotlin.String {
    return format.serializeReorders(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
  }
}
