package com.velrerex.net.rewards

import converter.Converter
import app.jsonapi.json
import jsonapi.serializePotentialRewardPoints
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import app.resources.JsonApiResource
import transform.ResourceLinks
import transform.ResourceTypeResolver

/**
 * Converts a single-resource JSON:API document to and from HsPotentialRewardPoints.
 */
public class TypeAdapter_HsPotentialRewardPoints : Converter<HsPotentialRewardPoints> {
  override fun convertToString(input: HsPotentialRewardPoints): String =
      serializePotentialRewardPoints(input, rootLinks(), resourceObjectLinks(),
      relationshipsLinks(), meta())

  override fun convertFromString(input: String): HsPotentialRewardPoints {
    val rootLinksKey: String = this.rootLinks()
    val resourceObjectLinksKey: String = this.resourceObjectLinks()
    val relationshipsLinksKey: String = this.relationshipsLinks()
    val metaKey: String = this.meta()
    val dataElement: kotlinx.serialization.json.JsonElement =
        Json.parseToJsonElement(input).jsonObject["data"]!!
    // The type name always comes from the data element, since a single resource has no empty case
    // to fall back from.
    val typeName: String = ResourceTypeResolver.forElement(dataElement)
    val normalizedJsonElement: kotlinx.serialization.json.JsonElement =
        ResourceLinks(
                typeName,
                rootLinksKey,
                resourceObjectLinksKey,
                relationshipsLinksKey,
                metaKey,
            )
            .write(Json.parseToJsonElement(input))
    val normalizedJson: String = normalizedJsonElement.toString()
    val parsed: JsonApiResource<HsPotentialRewardPoints> =
        json.decodeFromString<JsonApiResource<HsPotentialRewardPoints>>(normalizedJson)
    val item: HsPotentialRewardPoints = parsed.original
    // Copy id, links and meta of the resource object onto the decoded item.
    (item as? Identifiable)?.let {
      // When data is absent after decoding, the id falls back to "0" and the resource links become
      // null.
      it.id = parsed.data?.id ?: "0";
      it.rootLinks = parsed.links;
      it.resourceLinks = parsed.data?.links;
      // Relationship links are set only when present, leaving any earlier value untouched.
      parsed.data?.relationshipsLinks()?.let { links -> it.relationshipsLinks = links };
      it.meta = parsed.meta
    }
    return item
  }
}
