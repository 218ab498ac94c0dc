package com.velrerex.net.subscription

import app.jsonapi.json
import app.jsonapi.subscriptionDiscountsToJsonString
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
 * Converts a JSON:API collection document to and from a list of discounts.
 */
class TypeAdapterList_HsSubscriptionDiscount : Converter<Iterable<HsSubscriptionDiscount>> {
  override fun convertFromString(input: String): Iterable<HsSubscriptionDiscount> =
    CollectionResourceJsonWriter(
      type =
        input.let(Json.Default::parseToJsonElement).jsonObject["data"]!!.let { de ->
          when {
            // An empty data array has no element to resolve a type from, so the model class
            // supplies it.
            de is JsonArray && de.isEmpty() -> ResourceTypeResolver.typeName(HsSubscriptionDiscount::class)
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
        // Pairing is by position; when the lengths differ, zip drops the unmatched tail.
        json.decodeFromString<JsonApiResourceList<HsSubscriptionDiscount>>(it).let { r ->
          // Copy id, links and meta of each resource onto its decoded model
          r.data?.let { data ->
            r.original.zip(data) { o, d ->
              (o as? Identifiable)?.let { i ->
                i.id = d.id
                i.rootLinks = r.links
                i.resourceLinks = d.links
                i.meta = r.meta
                // Relationship links are set only when present, so a null keeps whatever the model
                // already holds.
                d.relationshipsLinks()?.let { links -> i.relationshipsLinks = links }
              }
            }
          }
          r.original
        }
      }

  override fun convertToString(input: Iterable<HsSubscriptionDiscount>): String = subscriptionDiscountsToJsonString(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
