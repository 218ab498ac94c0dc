package com.velrerex.net.referral

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

class TypeAdapter_HsReferralResponse : converter.Converter<HsReferralResponse> {
    override fun convertFromString(input: String): HsReferralResponse {
        val root = rootLinks()
        val resourceObj = resourceObjectLinks()
        val relationship = relationshipsLinks()
        val meta = meta()
        val payload = kotlinx.serialization.json.Json.parseToJsonElement(input)
        val obj = payload.jsonObject
        // A body without a "data" member fails here with a NullPointerException.
        val data = obj["data"]!!
        val resourceType = jsonapi.ResourceTypeResolver.resourceType(data)
        val serialized =
            jsonapi.ResourceJsonWriter(resourceType, root, resourceObj, relationship, meta)
                .write(kotlinx.serialization.json.Json.parseToJsonElement(input)).toString()
        val response = app.jsonapi.getJson()
            .decodeFromString<app.resources.JsonApiResource2<HsReferralResponse>>(serialized)
        val entity = response.original
        (entity as? app.resources.Identifiable)?.run {
            // With no data object, the id falls back to "0" and the resource links become null.
            id = response.data?.id ?: "0"
            rootLinks = response.links
            resourceLinks = response.data?.links
            // Assigned only when links exist, so the entity's current value is kept otherwise.
            response.data?.relationshipsLinks()?.let { relationshipsLinks = it }
            this.meta = response.meta
        }
        return entity
    }

    override fun convertToString(input: HsReferralResponse): String {
        return app.jsonapi.serializeReferralResponse(
            input,
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta()
        )
    }
}
