package com.velrerex.net.orders.reorder

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

class TypeAdapter_HsReorder: converter.Converter<HsReorder> {
  override fun convertFromString(input: kotlin.String): HsReorder {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()
    // typeNameOf always receives "data" here, with no fallback for an empty value. A missing key
    // throws.
    val resourceClass = transform.ResourceTypes.typeNameOf(kotlinx.serialization.json.Json.parseToJsonElement(input).jsonObject["data"]!!)
    val writes = serialization.SingleResourceLinks(resourceClass, rootLinks,resourceObjectLinks, relationshipsLinks, meta).write(kotlinx.serialization.json.Json.parseToJsonElement(input)).toString()
    val decoded = format.json.decodeFromString<resources.JsonApiResource<HsReorder>>(writes)
    val original = decoded.original
    original.let {
      if(it is app.resources.Identifiable) {
        // When data or its id is absent, the id becomes "0", matching ResourceObject's default id.
        it.id = decoded.data?.id ?: "0"
        it.rootLinks = decoded.links
        it.resourceLinks = decoded.data?.links
        // relationshipsLinks is assigned only when non-null, so an existing value is never
        // replaced with null.
        decoded.data?.relationshipsLinks()?.let { links -> it.relationshipsLinks = links }
        it.meta = decoded.meta
      }
    }
    return original
  }


  override fun convertToString(input: HsReorder): kotlin.String {
    return format.serializeReorder(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
  }
}
