package com.velrerex.net.rewards

import converter.Converter
import app.jsonapi.json
import app.jsonapi.toPotentialRewardPointsJsonString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import jsonapi.Resource
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

/**
 * Converts a JSON:API collection document to and from a list of HsPotentialRewardPoints.
 */
public class TypeAdapterList_HsPotentialRewardPoints :
    Converter<Iterable<HsPotentialRewardPoints>> {
  override fun convertToString(input: Iterable<HsPotentialRewardPoints>): String =
      toPotentialRewardPointsJsonString(
          input,
          rootLinks(),
          resourceObjectLinks(),
          relationshipsLinks(),
          meta()
      )

  override fun convertFromString(input: String): Iterable<HsPotentialRewardPoints> {
    val rootLinksKey: String = this.rootLinks()
    val resourceObjectLinksKey: String = this.resourceObjectLinks()
    val relationshipsLinksKey: String = this.relationshipsLinks()
    val metaKey: String = this.meta()
    val jsonObject: kotlinx.serialization.json.JsonObject =
        Json.parseToJsonElement(input).jsonObject
    // A document without a data member throws NullPointerException here, and a non-object root
    // fails on jsonObject.
    val dataElement: kotlinx.serialization.json.JsonElement = jsonObject["data"]!!
    // An empty data array carries no type, so it is taken from the class instead.
    val collectionTypeName: String =
        (dataElement as? kotlinx.serialization.json.JsonArray)?.let {
          when (it.size) {
            0 -> ResourceTypeResolver.forClass(HsPotentialRewardPoints::class)
            else -> ResourceTypeResolver.forElement(dataElement)
          }
        } ?: ResourceTypeResolver.forElement(dataElement)
    // The input is parsed again and rewritten with this converter's link and meta key names before
    // decoding.
    val normalizedJsonElement: kotlinx.serialization.json.JsonElement =
        CollectionResourceJsonWriter(
                collectionTypeName,
                rootLinksKey,
                resourceObjectLinksKey,
                relationshipsLinksKey,
                metaKey,
            )
            .write(Json.parseToJsonElement(input))
    val normalizedJson: String = normalizedJsonElement.toString()
    val parsed: JsonApiResourceList<HsPotentialRewardPoints> =
        json.decodeFromString<JsonApiResourceList<HsPotentialRewardPoints>>(normalizedJson)
    // Items are paired with resource objects by position, and zip stops at the shorter list, so
    // unmatched items keep only their decoded fields.
    val items: List<HsPotentialRewardPoints> = parsed.original
    // Copy id, links and meta of each resource object onto its decoded item.
    parsed.data?.let { metas ->
      items.asSequence().zip(metas.asSequence()).forEach { pair ->
        val entry: HsPotentialRewardPoints = pair.first
        val data: Resource = pair.second
        (entry as? Identifiable)?.let {
          // Items that do not implement Identifiable are returned unchanged.
          it.id = data.id;
          it.rootLinks = parsed.links;
          it.resourceLinks = data.links;
          it.meta = parsed.meta;
          // An existing relationshipsLinks value is replaced only when the resource object has
          // relationship links.
          data.relationshipsLinks()?.let { links -> it.relationshipsLinks = links }
        }
      }
    }
    return items
  }
}
