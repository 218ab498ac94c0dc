package com.velrerex.net.orders.reorder

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

class TypeAdapterList_HsReorderOrderItem: converter.Converter<kotlin.collections.Iterable<HsReorderOrderItem>> {
  override fun convertFromString(input: kotlin.String): kotlin.collections.Iterable<HsReorderOrderItem> {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()
    // "data" must exist under a JSON object root, or this line throws.
    val element = kotlinx.serialization.json.Json.parseToJsonElement(input).jsonObject["data"]!!
    // For an empty data array the type name comes from the HsReorderOrderItem class, since no
    // element exists to read it from. A non-empty array or a single object is passed to
    // typeNameOf.
    val resourceClass = (element.let { it as? kotlinx.serialization.json.JsonArray }?.size == 0).let {
        if (it) {
          transform.ResourceTypes.typeNameOfClass(HsReorderOrderItem::class)
        } else {
          transform.ResourceTypes.typeNameOf(element)
        }
      }
    val writes = serialization.ResourceLinks(resourceClass, rootLinks,resourceObjectLinks, relationshipsLinks, meta).write(kotlinx.serialization.json.Json.parseToJsonElement(input)).toString()
    // What gets decoded is the text produced by ResourceLinks.write, not the original input.
    val decoded = format.json.decodeFromString<app.resources.JsonApiResourceList<HsReorderOrderItem>>(writes)
    val original = decoded.original
    val data = decoded.data
    if (data != null) {
      // Pairing is by position and ends at the shorter of the two lists. The zip result is unused.
      // Non-Identifiable items keep their values.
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


  override fun convertToString(input: kotlin.collections.Iterable<HsReorderOrderItem>): kotlin.String {
    return format.serializeReorderOrderItems(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
  }
}
