/*
 * Turns JSON:API collection documents into lists of HsReorderOrderItem and back again. Decoding
 * resolves the resource type name and rewrites the document with discriminators through
 * CollectionResourceJsonWriter. It then decodes the rewritten document as a JsonApiResourceList
 * using the Json from getJson. Models that implement Identifiable are then given their resource's
 * id and links plus the document's links and meta.
 */
package com.velrerex.net.orders.reorder

import app.jsonapi.getJson
import app.jsonapi.serializeReorderOrderItems
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

@Suppress("UNCHECKED_CAST")
class TypeAdapterList_HsReorderOrderItem : Converter<Iterable<HsReorderOrderItem>> {

    override fun convertFromString(input: String): Iterable<HsReorderOrderItem> {
        // Throws unless the input is a JSON object with a "data" member.
        val data = Json.parseToJsonElement(input).jsonObject["data"]!!
        // An empty array carries no type, so it is taken from the model class.
        val typeName = if ((data as? JsonArray)?.size == 0) {
            ResourceTypeResolver.fromClass(HsReorderOrderItem::class)
        } else {
            ResourceTypeResolver.resolve(data)
        }
        // The whole root element is parsed again and rewritten; only the writer's output string is
        // decoded, never the raw input.
        val marked = CollectionResourceJsonWriter(typeName, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
            .addDiscriminators(Json.parseToJsonElement(input))
            .toString()
        val json = getJson()
        val document = json.decodeFromString(
            json.serializersModule.serializer(typeOf<JsonApiResourceList<HsReorderOrderItem>>()),
            marked
        ) as JsonApiResourceList<HsReorderOrderItem>
        // zip stops at the shorter list; models that are not Identifiable are returned as decoded.
        document.original.zip(document.data).forEach { (model, resource) ->
            ((model as Any?) as? Identifiable)?.let { target ->
                target.id = resource.id
                target.rootLinks = document.links
                target.resourceLinks = resource.links
                target.meta = document.meta
                // A resource without relationship links leaves the model's existing
                // relationshipsLinks unchanged.
                resource.relationshipsLinks()?.let { target.relationshipsLinks = it }
            }
        }
        // The returned models are the same objects that were updated in the loop above.
        return document.original
    }

    /**
     * Encoding skips the discriminator step and passes the converter's link and meta settings
     * straight to serializeReorderOrderItems.
     */
    override fun convertToString(input: Iterable<HsReorderOrderItem>): String =
        input.serializeReorderOrderItems(rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
