package com.velrerex.net.subscription

import app.jsonapi.json
import app.jsonapi.serializeSubscriptionBannerList
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

/**
 * Converts a JSON:API collection document to and from a list of banners.
 */
class TypeAdapterList_HsSubscriptionBanner : Converter<Iterable<HsSubscriptionBanner>> {
  override fun convertFromString(input: String): Iterable<HsSubscriptionBanner> =
    CollectionResourceJsonWriter(
      type =
        input.let(Json.Default::parseToJsonElement).jsonObject["data"]!!.let { de ->
          when {
            // An empty data array holds no resource to take a type from, so the type name comes
            // from the model class instead.
            de is JsonArray && de.isEmpty() -> ResourceTypeResolver.typeName(HsSubscriptionBanner::class)
            else -> ResourceTypeResolver.resolve(de)
          }
        },
      caption = rootLinks(),
      title = resourceObjectLinks(),
      description = relationshipsLinks(),
      relationshipMeta = meta(),
    ).write(input.let(Json.Default::parseToJsonElement))
      .toString()
      .let {
        // Items are matched to data entries by position; zip stops at the shorter list, so any
        // extra items get no id or links.
        json.decodeFromString<JsonApiResourceList<HsSubscriptionBanner>>(it).let { r ->
          // Copy id, links and meta of each resource onto its decoded model
          r.data?.let { data ->
            r.original.zip(data) { o, d ->
              (o as? Identifiable)?.let { i ->
                i.id = d.id
                // Document-level links and meta are the same for every item.
                i.rootLinks = r.links
                i.resourceLinks = d.links
                i.meta = r.meta
                d.relationshipsLinks()?.let { links -> i.relationshipsLinks = links }
              }
            }
          }
          r.original
        }
      }

  override fun convertToString(input: Iterable<HsSubscriptionBanner>): String = serializeSubscriptionBannerList(data = input, caption = rootLinks(), title = resourceObjectLinks(), description = relationshipsLinks(), relationshipMeta = meta())
}
