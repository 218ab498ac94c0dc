package com.velrerex.net.rewards

import converter.Converter
import app.jsonapi.json
import jsonapi.loyaltyDiscountListToJsonString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import jsonapi.Resource
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

/**
 * Converts a JSON:API collection document to and from a list of HsUserLoyaltyDiscount.
 */
public class TypeAdapterList_HsUserLoyaltyDiscount :
    Converter<Iterable<HsUserLoyaltyDiscount>> {
  override fun convertToString(input: Iterable<HsUserLoyaltyDiscount>): String =
      loyaltyDiscountListToJsonString(input, rootLinks(), resourceObjectLinks(),
      relationshipsLinks(), meta())

  override fun convertFromString(input: String): Iterable<HsUserLoyaltyDiscount> {
    val rootLinksKey: String = this.rootLinks()
    val resourceObjectLinksKey: String = this.resourceObjectLinks()
    val relationshipsLinksKey: String = this.relationshipsLinks()
    val metaKey: String = this.meta()
    val jsonObject: kotlinx.serialization.json.JsonObject =
        Json.parseToJsonElement(input).jsonObject
    // Without a data member this throws NullPointerException, and a non-object root fails on
    // jsonObject.
    val dataElement: kotlinx.serialization.json.JsonElement = jsonObject["data"]!!
    // An empty data array carries no type, so it is taken from the class instead.
    val collectionTypeName: String =
        (dataElement as? kotlinx.serialization.json.JsonArray)?.let {
          when (it.size) {
            0 -> ResourceTypeResolver.forClass(HsUserLoyaltyDiscount::class)
            else -> ResourceTypeResolver.forElement(dataElement)
          }
        } ?: ResourceTypeResolver.forElement(dataElement)
    // The input is parsed a second time and normalised with this converter's link and meta keys,
    // including the overridden meta key.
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
    val parsed: JsonApiResourceList<HsUserLoyaltyDiscount> =
        json.decodeFromString<JsonApiResourceList<HsUserLoyaltyDiscount>>(normalizedJson)
    // Items and resource objects are matched by index, and zip drops the tail of the longer list,
    // so extra items are left without an id or links.
    val items: List<HsUserLoyaltyDiscount> = parsed.original
    // Copy id, links and meta of each resource object onto its decoded item.
    parsed.data?.let { metas ->
      items.asSequence().zip(metas.asSequence()).forEach { pair ->
        val entry: HsUserLoyaltyDiscount = pair.first
        val data: Resource = pair.second
        (entry as? Identifiable)?.let {
          // Items that are not Identifiable are skipped and returned as decoded.
          it.id = data.id;
          it.rootLinks = parsed.links;
          it.resourceLinks = data.links;
          it.meta = parsed.meta;
          // relationshipsLinks is set only when the resource object provides relationship links.
          data.relationshipsLinks()?.let { links -> it.relationshipsLinks = links }
        }
      }
    }
    return items
  }

  /**
   * Overriding meta changes the meta key used both when writing and when reading these documents.
   */
  override fun meta(): String = "com.velrerex.net.rewards.HsLoyaltyDiscountMeta"
}
