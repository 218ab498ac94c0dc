package com.velrerex.net.subscription

import app.jsonapi.getJson
import app.jsonapi.serializeSubscriptionPlan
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
 * Converts a JSON:API document string to HsSubscriptionPlan and back. The class-level suppression
 * covers the unchecked cast of the decoded result.
 */
@Suppress("UNCHECKED_CAST")
class TypeAdapter_HsSubscriptionPlan : Converter<HsSubscriptionPlan> {

    override fun convertFromString(input: String): HsSubscriptionPlan {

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

        // The input is parsed again so that links come from the whole document, not just "data".
        val links = ResourceLinks(
            dataString,
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta
        ).addLinksFrom(Json.parseToJsonElement(input))


        val jsonApiConverter = getJson()
        val jsonApiKtResource = jsonApiConverter.decodeFromString(
            jsonApiConverter.serializersModule.serializer(typeOf<JsonApiResource2<HsSubscriptionPlan>>()),
            links.toString()
        ) as JsonApiResource2<HsSubscriptionPlan>
        val autoJsonApiResource = jsonApiKtResource.original
        if (autoJsonApiResource is Identifiable) {
            // A missing data or id yields "0".
            autoJsonApiResource.id = jsonApiKtResource.data?.id ?: "0"
            autoJsonApiResource.rootLinks = jsonApiKtResource.links
            autoJsonApiResource.resourceLinks = jsonApiKtResource.data?.links
            // Skipped when there are no relationship links, leaving the decoded value as it was.
            jsonApiKtResource.data?.relationshipsLinks()?.let { relationShipMap ->
                autoJsonApiResource.relationshipsLinks = relationShipMap
            }
            autoJsonApiResource.meta = jsonApiKtResource.meta
        }

        return autoJsonApiResource
    }

    override fun convertToString(input: HsSubscriptionPlan): String {

        val rootLinks = rootLinks()

        val resourceObjectLinks = resourceObjectLinks()

        val relationshipsLinks = relationshipsLinks()

        val meta = meta()

        return input.serializeSubscriptionPlan(
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta
        )
    }

    override fun rootLinks() = super.rootLinks()

    override fun resourceObjectLinks() = super.resourceObjectLinks()

    override fun relationshipsLinks() = super.relationshipsLinks()

    /**
     * Replaces the default meta with this class name. Both decoding and encoding use it.
     */
    override fun meta() = "com.velrerex.net.subscription.PlanMeta"
}
