package com.velrerex.net.rewards

import converter.Converter
import app.jsonapi.json
import jsonapi.rewardPointsListToJsonString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import jsonapi.Resource
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

/**
 * Converts a JSON:API collection document to and from a list of HsUserRewardPoints.
 */
public class TypeAdapterList_HsUserRewardPoints : Converter<Iterable<HsUserRewardPoints>> {
  override fun convertToString(input: Iterable<HsUserRewardPoints>): String =
      rewardPointsListToJsonString(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(),
      meta())

  override fun convertFromString(input: String): Iterable<HsUserRewardPoints> {
    val rootLinksKey: String = this.rootLinks()
    val resourceObjectLinksKey: String = this.resourceObjectLinks()
    val relationshipsLinksKey: String = this.relationshipsLinks()
    val metaKey: String = this.meta()
    val jsonObject: kotlinx.serialization.json.JsonObject =
        Json.parseToJsonElement(input).jsonObject
    // A missing data member throws NullPointerException, and a root that is not an object fails on
    // jsonObject.
    val dataElement: kotlinx.serialization.json.JsonElement = jsonObject["data"]!!
    // An empty data array carries no type, so it is taken from the class instead.
    val collectionTypeName: String =
        (dataElement as? kotlinx.serialization.json.JsonArray)?.let {
          when (it.size) {
            0 -> ResourceTypeResolver.forClass(HsUserRewardPoints::class)
            else -> ResourceTypeResolver.forElement(dataElement)
          }
        } ?: ResourceTypeResolver.forElement(dataElement)
    // The writer rewrites a fresh parse of the input using the key names this converter returns.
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
    val parsed: JsonApiResourceList<HsUserRewardPoints> =
        json.decodeFromString<JsonApiResourceList<HsUserRewardPoints>>(normalizedJson)
    // Items pair with resource objects by position, and zip stops at the shorter side, so with 3
    // items and 2 objects the third item gets no id.
    val items: List<HsUserRewardPoints> = parsed.original
    // Copy id, links and meta of each resource object onto its decoded item.
    parsed.data?.let { metas ->
      items.asSequence().zip(metas.asSequence()).forEach { pair ->
        val entry: HsUserRewardPoints = pair.first
        val data: Resource = pair.second
        (entry as? Identifiable)?.let {
          // Only Identifiable items are updated; the others come back as decoded.
          it.id = data.id;
          it.rootLinks = parsed.links;
          it.resourceLinks = data.links;
          it.meta = parsed.meta;
          // Relationship links are assigned only when present, so an earlier value is not cleared.
          data.relationshipsLinks()?.let { links -> it.relationshipsLinks = links }
        }
      }
    }
    return items
  }
}
