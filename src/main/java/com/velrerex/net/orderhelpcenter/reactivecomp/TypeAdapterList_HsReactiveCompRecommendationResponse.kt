package com.velrerex.net.orderhelpcenter.reactivecomp

import jsonformat.getJson
import jsonformat.serializeReactiveCompRecommendations
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver as ResourceTypeNames
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import app.resources.JsonApiResourceList

public class TypeAdapterList_HsReactiveCompRecommendationResponse : converter.Converter<Iterable<HsReactiveCompRecommendationResponse>> {
    override fun convertFromString(input: String): Iterable<HsReactiveCompRecommendationResponse> {
        val rootName = rootLinks()
        val titleName = resourceObjectLinks()
        val nameName = relationshipsLinks()
        val descriptionName = meta()
        val json = Json.Default
        // The root must be an object with a "data" key; a missing key throws here through the
        // non-null assertion.
        val data = json.parseToJsonElement(input).jsonObject["data"]!!
        // An empty data array carries no type, so it is taken from the class
        val type = if (data is JsonArray && data.isEmpty()) {
            ResourceTypeNames.typeOfClass(HsReactiveCompRecommendationResponse::class)
        } else {
            ResourceTypeNames.typeOfData(data)
        }
        val inputWithLinks = CollectionResourceJsonWriter(type, rootName,
                titleName, nameName, descriptionName).write(json.parseToJsonElement(input)).toString()
        return getJson().decodeFromString<JsonApiResourceList<HsReactiveCompRecommendationResponse>>(inputWithLinks).let { resources ->
            val original = resources.original
            // When data is null, the decoded results are returned without ids or links.
            resources.data?.let {
                // zip stops at the shorter list, so results with no matching data entry keep their
                // defaults. Only Identifiable results receive id, links and meta.
                original.zip(it.asIterable()) { first, second ->
                    (first as? Identifiable)?.let {
                        it.id = second.id
                        it.rootLinks = resources.links
                        it.resourceLinks = second.links
                        it.meta = resources.meta
                        // An absent relationships map leaves the existing value as it is rather
                        // than overwriting it with null.
                        second.relationshipsLinks()?.let { relationshipsMap ->
                            it.relationshipsLinks = relationshipsMap
                        }
                    }
                }
            }
            original
        }
    }



    override fun convertToString(input: Iterable<HsReactiveCompRecommendationResponse>): String = serializeReactiveCompRecommendations(
            input, rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta())

}
