package com.velrerex.net.rider.secondaryphonenumber

import app.jsonapi.getJson
import app.jsonapi.secondaryPhoneNumberToJson
import app.resources.Identifiable
import app.resources.JsonApiResource2
import converter.Converter
import transform.ResourceLinks
import jsonapi.ResourceType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

internal class TypeAdapter_HsSecondaryPhoneNumber : Converter<HsSecondaryPhoneNumber> {

    /**
     * Throws if the input has no top-level "data" member, because of the !! below.
     */
    override fun convertFromString(input: String): HsSecondaryPhoneNumber {
        val linksCaption = rootLinks()
        val linksTitle = resourceObjectLinks()
        val linksName = relationshipsLinks()
        val payload = input
        val apiMetaName = meta()

        // STEP 1
        val links = payload
            .let { json ->
                Json.parseToJsonElement(json)
                    .jsonObject["data"]!!
                    .let(ResourceType::type)
                    .let { ResourceLinks(it, linksCaption, linksTitle, linksName, apiMetaName) }
                    .toJsonObject(Json.parseToJsonElement(json))
                    .toString()
            }
        // STEP 2
        val response = getJson()
            .decodeFromString<JsonApiResource2<HsSecondaryPhoneNumber>>(links)
        // STEP 3
        val model = response.original
                .apply {
                    // Only Identifiable models receive id, links and meta; any other model is
                    // returned as decoded.
                    if (this is Identifiable) {
                        // A missing data object or id yields "0" rather than null.
                        id = response.data?.id ?: "0"

                        rootLinks = response.links

                        resourceLinks  = response.data?.links

                        // Assigned only when present, so a missing value leaves the model's
                        // existing relationshipsLinks untouched.
                        response.data?.relationshipsLinks()?.let {
                            relationshipsLinks = it
                        }
                        meta = response.meta
                    }
                }
        // STEP 4

        return model
    }

    /**
     * Writes with the same link and meta settings that decoding uses.
     */
    override fun convertToString(input: HsSecondaryPhoneNumber): String =
        secondaryPhoneNumberToJson(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
