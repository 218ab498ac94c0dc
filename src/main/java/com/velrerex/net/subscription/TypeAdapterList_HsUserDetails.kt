package com.velrerex.net.subscription

import app.jsonapi.json
import app.jsonapi.userDetailsListToJsonString
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

class TypeAdapterList_HsUserDetails : Converter<Iterable<HsUserDetails>> {
  /**
   * Throws when the root is not a JSON object or lacks data; the input is parsed once for the type
   * and again for the writer.
   */
  override fun convertFromString(input: String): Iterable<HsUserDetails> =
    CollectionResourceJsonWriter(
      type =
        input.let(Json.Default::parseToJsonElement).jsonObject["data"]!!.let { de ->
          when {
            // With an empty data array the type name is taken from the model class.
            de is JsonArray && de.isEmpty() -> ResourceTypeResolver.typeName(HsUserDetails::class)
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
        // Data entries are paired with items by position, up to the shorter list.
        json.decodeFromString<JsonApiResourceList<HsUserDetails>>(it).let { r ->
          // Copy id, links and meta of each resource onto its decoded model
          r.data?.let { data ->
            r.original.zip(data) { o, d ->
              (o as? Identifiable)?.let { i ->
                i.id = d.id
                // Root links and meta are copied whole onto every item.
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

  override fun convertToString(input: Iterable<HsUserDetails>): String = userDetailsListToJsonString(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
