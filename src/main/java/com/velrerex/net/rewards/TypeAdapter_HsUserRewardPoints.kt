package com.velrerex.net.rewards

import converter.Converter
import app.jsonapi.getJson
import app.jsonapi.rewardPointsToJson
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import links.ResourceIdentifier
import transform.ResourceLinks
import app.resources.Identifiable
import app.resources.JsonApiResource2

/**
 * Converts the user reward points document, using the default link and meta settings for both
 * decoding and encoding.
 */
class TypeAdapter_HsUserRewardPoints : Converter<HsUserRewardPoints> {
    
    override fun convertFromString(input: String): HsUserRewardPoints {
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

        val response: JsonApiResource2<HsUserRewardPoints> =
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
            // A null relationships value keeps the model's current value, but links and meta are
            // overwritten even when null.
            if (resourceRelationships != null) {
                identifiable.relationshipsLinks = resourceRelationships
            }

            identifiable.meta = response.meta
        }
        return r
        

    }
    
    override fun convertToString(input: HsUserRewardPoints): String {
        return rewardPointsToJson(
            input,
            rootLinks = rootLinks(),
            resourceObjectLinks = resourceObjectLinks(),
            resourceRelationshipsLinks = relationshipsLinks(),
            resourceLinksMeta = meta()
        )
    }
}
