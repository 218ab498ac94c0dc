package com.velrerex.net.subscription

import app.jsonapi.firstOrderToJson
import app.jsonapi.json
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import transform.ResourceLinks
import transform.ResourceTypeResolver

/**
 * Converts a single-resource JSON:API document to and from a first order.
 */
class TypeAdapter_HsFirstOrder : Converter<HsFirstOrder> {
  /**
   * Throws when the root is not a JSON object or has no data member.
   */
  override fun convertFromString(input: String): HsFirstOrder =
    ResourceLinks(
      type = input.let(Json.Default::parseToJsonElement).jsonObject["data"]!!.let(ResourceTypeResolver::resolve),
      caption = rootLinks(),
      title = resourceObjectLinks(),
      description = relationshipsLinks(),
      relationshipMeta = meta(),
    ).write(input.let(Json.Default::parseToJsonElement))
      .toString()
      .let {
        // With null data the model still gets id "0" and null resource links.
        json.decodeFromString<JsonApiResource<HsFirstOrder>>(it).let { r ->
          (r.original as? Identifiable)?.also { i ->
            i.id = r.data?.id ?: "0"
            i.rootLinks = r.links
            i.resourceLinks = r.data?.links
            // Only non-null relationship links replace the model's current ones.
            r.data?.relationshipsLinks()?.let { links -> i.relationshipsLinks = links }
            i.meta = r.meta
          }
          r.original
        }
      }

  override fun convertToString(input: HsFirstOrder): String = firstOrderToJson(firstOrder = input, caption = rootLinks(), title = resourceObjectLinks(), description = relationshipsLinks(), relationshipMeta = meta())
}
