package com.velrerex.net.orderhelpcenter.reactivecomp

import jsonformat.getJson
import jsonformat.toReactiveCompRecommendationJsonString
import transform.ResourceLinks
import transform.ResourceTypeResolver as ResourceTypeNames
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import resources.JsonApiSingleResource

class TypeAdapter_HsReactiveCompRecommendationResponse : converter.Converter<HsReactiveCompRecommendationResponse> {
    override fun convertFromString(input: String): HsReactiveCompRecommendationResponse {

        val rootName = rootLinks()
        val titleName = resourceObjectLinks()
        val nameName = relationshipsLinks()
        val descriptionName = meta()

        // Unlike the list adapter, there is no fallback for an empty array: the type always comes
        // from data, which must be present.
        val inputWithLinks = ResourceTypeNames.typeOfData(Json.Default.parseToJsonElement(input).jsonObject["data"]!!).let { type ->
            ResourceLinks(type, rootName,
                    titleName, nameName, descriptionName).write(Json.Default.parseToJsonElement(input)).toString()
        }

        return getJson().decodeFromString<JsonApiSingleResource<HsReactiveCompRecommendationResponse>>(inputWithLinks).let { resource ->
            val original = resource.original
            // Results that are not Identifiable are returned unchanged.
            if (original is Identifiable) {
                // A missing data object gives id "0", the same default the resource object uses.
                original.id = resource.data?.id ?: "0"
                original.rootLinks = resource.links
                original.resourceLinks = resource.data?.links
                // relationshipsLinks is set only when non-null, while resourceLinks and meta are
                // assigned even when null.
                resource.data?.relationshipsLinks()?.let {
                    original.relationshipsLinks = it
                }
                original.meta = resource.meta
            }
            original
        }
    }

    override fun convertToString(input: HsReactiveCompRecommendationResponse): String = toReactiveCompRecommendationJsonString(input, rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta())

}
