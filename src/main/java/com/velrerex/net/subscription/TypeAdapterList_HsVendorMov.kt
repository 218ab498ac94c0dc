package com.velrerex.net.subscription

import app.jsonapi.json
import app.jsonapi.serializeVendorMovList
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
 * Converts a JSON:API collection document to and from a list of HsVendorMov.
 */
class TypeAdapterList_HsVendorMov : Converter<Iterable<HsVendorMov>> {
  override fun convertFromString(input: String): Iterable<HsVendorMov> =
    CollectionResourceJsonWriter(
      type =
        input.let(Json.Default::parseToJsonElement).jsonObject["data"]!!.let { de ->
          when {
            // An empty data array has nothing to resolve a type from, so the model class gives the
            // name.
            de is JsonArray && de.isEmpty() -> ResourceTypeResolver.typeName(HsVendorMov::class)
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
        // Pairing is positional; zip ends at the shorter list.
        json.decodeFromString<JsonApiResourceList<HsVendorMov>>(it).let { r ->
          // Copy id, links and meta of each resource onto its decoded model
          r.data?.let { data ->
            r.original.zip(data) { o, d ->
              (o as? Identifiable)?.let { i ->
                i.id = d.id
                i.rootLinks = r.links
                i.resourceLinks = d.links
                i.meta = r.meta
                // A null from relationshipsLinks leaves the model's current links untouched.
                d.relationshipsLinks()?.let { links -> i.relationshipsLinks = links }
              }
            }
          }
          r.original
        }
      }

  override fun convertToString(input: Iterable<HsVendorMov>): String = serializeVendorMovList(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
