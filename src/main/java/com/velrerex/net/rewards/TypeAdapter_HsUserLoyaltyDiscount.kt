package com.velrerex.net.rewards

import converter.Converter
import app.jsonapi.getJson
import app.jsonapi.loyaltyDiscountToJson
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import links.ResourceIdentifier
import transform.ResourceLinks
import app.resources.Identifiable
import app.resources.JsonApiResource2

/**
 * Converts the loyalty discount document. Unlike the other reward adapters, it overrides the meta
 * setting, and both directions use that value.
 */
class TypeAdapter_HsUserLoyaltyDiscount : Converter<HsUserLoyaltyDiscount> {

  override fun convertFromString(input: String): HsUserLoyaltyDiscount {
    val rootLinks = rootLinks()
    val resourceLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()

        // Throws if the top-level "data" member is missing, because of the non-null assertion.
        val itemDataLinksResolver = ResourceLinks(
            identifier = ResourceIdentifier.identify(Json.parseToJsonElement(input).jsonObject["data"]!!),
            rootLinks = rootLinks,
            resourceLinks = resourceLinks,
            relationshipsLinks = relationshipsLinks,
            meta = meta
        )

        val linkedDataJson = Json.parseToJsonElement(input)
        val replacedItemDataLinks: String = itemDataLinksResolver.transform(linkedDataJson).toString()

        val response: JsonApiResource2<HsUserLoyaltyDiscount> =
            getJson().decodeFromString(replacedItemDataLinks)

        // Models that are not Identifiable are returned without id, links or meta. A missing data
        // id becomes "0".
        val r = response.original
        // Copies the document's id, links and meta onto the decoded model
        (r as? Identifiable)?.let { identifiable ->
            identifiable.id = response.data?.id ?: "0"

            identifiable.rootLinks = response.links
            
            identifiable.resourceLinks = response.data?.links

            val resourceRelationships = response.data?.relationshipsLinks()
            // A null relationships value keeps the model's current value, but root links, resource
            // links and meta are overwritten even when null.
            if (resourceRelationships != null) {
                identifiable.relationshipsLinks = resourceRelationships
            }

            identifiable.meta = response.meta
        }
        return r
  }

  override fun convertToString(input: HsUserLoyaltyDiscount): String {
    return loyaltyDiscountToJson(
        input,
        rootLinks = rootLinks(),
        resourceObjectLinks = resourceObjectLinks(),
        resourceRelationshipsLinks = relationshipsLinks(),
        resourceLinksMeta = meta()
    )
  }
  
  /**
   * The fully qualified name of the meta class is passed as a string, so renaming or moving that
   * class must update it.
   */
  override fun meta(): String {
    return "com.velrerex.net.rewards.HsLoyaltyDiscountMeta"
  }
}
