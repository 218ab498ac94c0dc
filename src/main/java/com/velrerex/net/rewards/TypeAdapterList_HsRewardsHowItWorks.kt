package com.velrerex.net.rewards

import converter.Converter
import app.jsonapi.json
import app.jsonapi.serializeRewardsHowItWorks
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import jsonapi.Resource
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

/**
 * Converts a JSON:API collection document to and from a list of HsRewardsHowItWorks.
 */
public class TypeAdapterList_HsRewardsHowItWorks : Converter<Iterable<HsRewardsHowItWorks>> {
  override fun convertToString(input: Iterable<HsRewardsHowItWorks>): String =
      serializeRewardsHowItWorks(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(),
      meta())

  override fun convertFromString(input: String): Iterable<HsRewardsHowItWorks> {
    val rootLinksKey: String = this.rootLinks()
    val resourceObjectLinksKey: String = this.resourceObjectLinks()
    val relationshipsLinksKey: String = this.relationshipsLinks()
    val metaKey: String = this.meta()
    val jsonObject: kotlinx.serialization.json.JsonObject =
        Json.parseToJsonElement(input).jsonObject
    // A missing data member throws NullPointerException, and a root that is not a JSON object
    // fails on jsonObject.
    val dataElement: kotlinx.serialization.json.JsonElement = jsonObject["data"]!!
    // An empty data array carries no type, so it is taken from the class instead.
    val collectionTypeName: String =
        (dataElement as? kotlinx.serialization.json.JsonArray)?.let {
          when (it.size) {
            0 -> ResourceTypeResolver.forClass(HsRewardsHowItWorks::class)
            else -> ResourceTypeResolver.forElement(dataElement)
          }
        } ?: ResourceTypeResolver.forElement(dataElement)
    // The writer works on a fresh parse of the input and uses the key names from rootLinks,
    // resourceObjectLinks, relationshipsLinks and meta.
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
    val parsed: JsonApiResourceList<HsRewardsHowItWorks> =
        json.decodeFromString<JsonApiResourceList<HsRewardsHowItWorks>>(normalizedJson)
    // Pairing is by position, so with N items and M resource objects only the first min(N, M)
    // items get an id and links.
    val items: List<HsRewardsHowItWorks> = parsed.original
    // Copy id, links and meta of each resource object onto its decoded item.
    parsed.data?.let { metas ->
      items.asSequence().zip(metas.asSequence()).forEach { pair ->
        val entry: HsRewardsHowItWorks = pair.first
        val data: Resource = pair.second
        (entry as? Identifiable)?.let {
          // Only Identifiable items receive these values; any other item is returned as decoded.
          it.id = data.id;
          it.rootLinks = parsed.links;
          it.resourceLinks = data.links;
          it.meta = parsed.meta;
          // Relationship links are copied only when present, leaving any earlier value in place.
          data.relationshipsLinks()?.let { links -> it.relationshipsLinks = links }
        }
      }
    }
    return items
  }
}
