package com.velrerex.net.subscription

import app.jsonapi.json
import app.jsonapi.promoCodeToJson
import app.resources.Identifiable
import app.resources.JsonApiResource
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import transform.ResourceLinks
import transform.ResourceTypeResolver

/**
 * Converts a single-resource JSON:API document to and from a promo code.
 */
class TypeAdapter_HsPromoCode : Converter<HsPromoCode> {
  override fun convertFromString(input: String): HsPromoCode =
    ResourceLinks(
      type = input.let(Json.Default::parseToJsonElement).jsonObject["data"]!!.let(ResourceTypeResolver::resolve),
      caption = rootLinks(),
      title = resourceObjectLinks(),
      description = relationshipsLinks(),
      relationshipMeta = meta(),
    ).write(input.let(Json.Default::parseToJsonElement))
      .toString()
      .let {
        // If data is null, the id falls back to "0" and the resource links become null.
        json.decodeFromString<JsonApiResource<HsPromoCode>>(it).let { r ->
          (r.original as? Identifiable)?.also { i ->
            i.id = r.data?.id ?: "0"
            i.rootLinks = r.links
            i.resourceLinks = r.data?.links
            r.data?.relationshipsLinks()?.let { links -> i.relationshipsLinks = links }
            i.meta = r.meta
          }
          // Returned as is when not Identifiable, with no id, links or meta set.
          r.original
        }
      }

  override fun convertToString(input: HsPromoCode): String = promoCodeToJson(promoCode = input, caption = rootLinks(), title = resourceObjectLinks(), description = relationshipsLinks(), relationshipMeta = meta())
}
