package com.velrerex.net.orders.autocomp

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import app.resources.JsonApiResourceList as c_2
import converter.b_2
import xo0.d_2
import xo0.e_2

public class TypeAdapterList_HsOrderAutoCompMessagesResponse : b_2<Iterable<HsOrderAutoCompMessagesResponse>> {
    public override fun convertToString(input: Iterable<HsOrderAutoCompMessagesResponse>): String =
        so0.a_2.F1(
            input, rootLinks(), resourceObjectLinks(), relationshipsLinks(),
            meta()
        )

    public override fun convertFromString(input: String): Iterable<HsOrderAutoCompMessagesResponse> {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val json = Json
        val dataElement =
            json.parseToJsonElement(input).jsonObject["data"]!!
        // An empty data array carries no element to take the type from
        val clazz = if (dataElement is JsonArray && dataElement.size == 0) {
            e_2.a.b(HsOrderAutoCompMessagesResponse::class)
        } else {
            e_2.a.a(dataElement)
        }
        val seriaiizer = d_2(clazz, rootLinks, resourceObjectLinks,
            relationshipsLinks, meta)
        val preparedJson = seriaiizer.r(json.parseToJsonElement(input))
        val format = so0.a_2.a()
        val objectList =
            format.decodeFromString<c_2<HsOrderAutoCompMessagesResponse>>(preparedJson.toString())
        val performed = objectList.original
        // zip pairs models and resource objects by position and stops at the shorter list. When
        // data is null, nothing is copied.
        val zipped = objectList.data?.let { performed.zip(it) }
        // Copies id, links and meta of each resource object onto its model
        zipped?.forEach { (model, resourceObject) ->
            val identifiableModel = model as? app.resources.Identifiable
            identifiableModel?.also {
                identifiableModel.id = resourceObject.id
                // Root links and meta belong to the whole document, so every model gets the same
                // values.
                identifiableModel.rootLinks = objectList.links
                identifiableModel.resourceLinks = resourceObject.links
                identifiableModel.meta = objectList.meta
                val relationships = resourceObject.relationshipsLinks()
                // A model keeps its current relationshipsLinks when the resource object has none.
                if (relationships != null) {
                    identifiableModel.relationshipsLinks = relationships
                }
            }
        }
        return performed
    }
}
