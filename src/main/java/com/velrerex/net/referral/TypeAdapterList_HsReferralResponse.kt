package com.velrerex.net.referral

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject

class TypeAdapterList_HsReferralResponse : converter.Converter<Iterable<HsReferralResponse>> {

    override fun convertFromString(input: String): Iterable<HsReferralResponse> {
        val root = rootLinks()
        val resourceObj = resourceObjectLinks()
        val relationship = relationshipsLinks()
        val meta = meta()
        val payload = kotlinx.serialization.json.Json.parseToJsonElement(input)
        val obj = payload.jsonObject
        // A body without a "data" member fails here with a NullPointerException.
        val data = obj["data"]!!
        val resourceType = when {
            // An empty array carries no type, so it is taken from the model class
            data is JsonArray && data.size == 0 -> {
                jsonapi.ResourceTypeResolver.resourceTypeForClass(HsReferralResponse::class)
            }

            else -> {
                jsonapi.ResourceTypeResolver.resourceType(data)
            }
        }
        val serialized =
            jsonapi.CollectionResourceJsonWriter(resourceType, root, resourceObj, relationship, meta)
                .write(kotlinx.serialization.json.Json.parseToJsonElement(input)).toString()
        val jsonAdapterTmp = app.jsonapi.getJson()
            .decodeFromString<app.resources.JsonApiResourceList<HsReferralResponse>>(serialized)
        val jsonAdapter = jsonAdapterTmp.original
        // Models and resources are paired by position: zip stops at the shorter list, and models
        // that are not Identifiable get no id or links.
        jsonAdapterTmp.data?.let { resources ->
            jsonAdapter.zip(resources) { userResource, datum ->
                (userResource as? app.resources.Identifiable)?.run {
                    id = datum.id
                    rootLinks = jsonAdapterTmp.links
                    resourceLinks = datum.links
                    this.meta = jsonAdapterTmp.meta
                    // Kept last because return@run skips only this field when there are no
                    // relationship links, after the fields above are set.
                    relationshipsLinks = datum.relationshipsLinks() ?: return@run
                }
            }
        }
        // When "data" decodes to null, the models come back without id or links.
        return jsonAdapter
    }

    override fun convertToString(input: Iterable<HsReferralResponse>): String {
        return app.jsonapi.serializeReferrals(
            input,
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta(),
        )
    }
}
