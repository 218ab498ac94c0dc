package com.velrerex.net.subscription

import app.jsonapi.json
import app.jsonapi.subscriptionPlansToJsonString
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

class TypeAdapterList_HsSubscriptionPlan : Converter<Iterable<HsSubscriptionPlan>> {
  /**
   * Throws when the root is not a JSON object or has no data member.
   */
  override fun convertFromString(input: String): Iterable<HsSubscriptionPlan> =
    CollectionResourceJsonWriter(
      type =
        input.let(Json.Default::parseToJsonElement).jsonObject["data"]!!.let { de ->
          when {
            // An empty data array gives no resource to read a type from, so the model class names
            // it.
            de is JsonArray && de.isEmpty() -> ResourceTypeResolver.typeName(HsSubscriptionPlan::class)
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
        // Items and data entries are zipped by position; items past the shorter list keep no id or
        // links.
        json.decodeFromString<JsonApiResourceList<HsSubscriptionPlan>>(it).let { r ->
          // Copy id, links and meta of each resource onto its decoded model
          r.data?.let { data ->
            r.original.zip(data) { o, d ->
              (o as? Identifiable)?.let { i ->
                i.id = d.id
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

  override fun convertToString(input: Iterable<HsSubscriptionPlan>): String = subscriptionPlansToJsonString(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())

  /**
   * This value is passed as relationshipMeta when reading and to subscriptionPlansToJsonString
   * when writing.
   */
  override fun meta(): String = "com.velrerex.net.subscription.PlanMeta"
}
