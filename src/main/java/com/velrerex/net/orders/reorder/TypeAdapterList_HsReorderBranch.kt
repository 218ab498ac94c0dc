package com.velrerex.net.orders.reorder

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

class TypeAdapterList_HsReorderBranch: converter.Converter<kotlin.collections.Iterable<HsReorderBranch>> {
  override fun convertFromString(input: kotlin.String): kotlin.collections.Iterable<HsReorderBranch> {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()
    // A missing "data" key or a non-object root throws here.
    val element = kotlinx.serialization.json.Json.parseToJsonElement(input).jsonObject["data"]!!
    // With data = [] there is no element to take a type name from, so HsReorderBranch's own type
    // name is used. Any other data value is inspected directly.
    val resourceClass = (element.let { it as? kotlinx.serialization.json.JsonArray }?.size == 0).let {
        if (it) {
          transform.ResourceTypes.typeNameOfClass(HsReorderBranch::class)
        } else {
          transform.ResourceTypes.typeNameOf(element)
        }
      }
    val writes = serialization.ResourceLinks(resourceClass, rootLinks,resourceObjectLinks, relationshipsLinks, meta).write(kotlinx.serialization.json.Json.parseToJsonElement(input)).toString()
    // Decoding works on the output of ResourceLinks.write rather than on the input string.
    val decoded = format.json.decodeFromString<app.resources.JsonApiResourceList<HsReorderBranch>>(writes)
    val original = decoded.original
    val data = decoded.data
    if (data != null) {
      // Items and resource objects are matched by index, and any surplus on either side is
      // ignored. The zip result is dropped. Items that are not Identifiable are left unchanged.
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


  override fun convertToString(input: kotlin.collections.Iterable<HsReorderBranch>): kotlin.String {
    return format.serializeReorderBranches(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
  }
}
