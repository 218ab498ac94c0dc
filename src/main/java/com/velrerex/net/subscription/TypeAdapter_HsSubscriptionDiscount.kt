package com.velrerex.net.subscription

import app.jsonapi.getJson
import app.jsonapi.serializeSubscriptionDiscount
import app.mapping.ResourceJsonMapper
import transform.ResourceLinks
import app.resources.Identifiable
import app.resources.JsonApiResource2
import converter.Converter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * Converts a JSON:API document string to HsSubscriptionDiscount and back. The class-level
 * suppression covers the unchecked cast of the decoded result.
 */
@Suppress("UNCHECKED_CAST")
class TypeAdapter_HsSubscriptionDiscount : Converter<HsSubscriptionDiscount> {

    override fun convertFromString(input: String): HsSubscriptionDiscount {

        val rootLinks = rootLinks()

        val resourceObjectLinks = resourceObjectLinks()

        val relationshipsLinks = relationshipsLinks()

        val meta = meta()

        // This throws if the root is not a JSON object, and the !! throws when "data" is absent.
        val dataString = ResourceJsonMapper
            .mapResource(
                Json
                    .parseToJsonElement(input).jsonObject["data"]!!
            )

        // The input is parsed a second time so that links are read from the whole document.
        val links = ResourceLinks(
            dataString,
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta
        ).addLinksFrom(Json.parseToJsonElement(input))


        val jsonApiConverter = getJson()
        val jsonApiKtResource = jsonApiConverter.decodeFromString(
            jsonApiConverter.serializersModule.serializer(typeOf<JsonApiResource2<HsSubscriptionDiscount>>()),
            links.toString()
        ) as JsonApiResource2<HsSubscriptionDiscount>
        val autoJsonApiResource = jsonApiKtResource.original
        // Id, links and meta are copied only onto Identifiable results. Anything else is returned
        // as decoded.
        if (autoJsonApiResource is Identifiable) {
            // A null data or id becomes "0".
            autoJsonApiResource.id = jsonApiKtResource.data?.id ?: "0"
            autoJsonApiResource.rootLinks = jsonApiKtResource.links
            autoJsonApiResource.resourceLinks = jsonApiKtResource.data?.links
            jsonApiKtResource.data?.relationshipsLinks()?.let { relationShipMap ->
                autoJsonApiResource.relationshipsLinks = relationShipMap
            }
            autoJsonApiResource.meta = jsonApiKtResource.meta
        }

        return autoJsonApiResource
    }

    override fun convertToString(input: HsSubscriptionDiscount): String {

        val rootLinks = rootLinks()

        val resourceObjectLinks = resourceObjectLinks()

        val relationshipsLinks = relationshipsLinks()

        val meta = meta()

        // These are the same link and meta overrides used when decoding, so changing one affects
        // both directions.
        return input.serializeSubscriptionDiscount(
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta
        )
    }

    override fun rootLinks() = super.rootLinks()

    override fun resourceObjectLinks() = super.resourceObjectLinks()

    override fun relationshipsLinks() = super.relationshipsLinks()

    override fun meta() = super.meta()
}
