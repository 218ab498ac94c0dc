package com.velrerex.net.obvifen.model

import converter.Converter
import app.jsonapi.getJson
import jsonapi.itemToJsonString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import app.resources.Identifiable
import app.resources.JsonApiResource
import transform.ResourceLinks
import transform.ResourceTypes

/**
 * Reads a single JSON:API resource into an Item and writes it back, copying id, links and meta
 * onto it.
 */
public class TypeAdapter_Item : Converter<Item> {
     override fun convertFromString(input: kotlin.String): Item {

        val rootLinksName = rootLinks()
         val resourceObjectLinksName = resourceObjectLinks()
         val relationshipsLinksName = relationshipsLinks()
         val metaName = meta()

       // A document without a data member throws here.
       val jsonElement = ResourceTypes.byElement(Json.Default.parseToJsonElement(input).jsonObject["data"]!!)

         val transformed = ResourceLinks(
                 jsonElement,
                 rootLinksName,
                 resourceObjectLinksName,
                 relationshipsLinksName,
                 metaName


         ).write(Json.Default.parseToJsonElement(input)).toString()

         val json = getJson()
         val converted = json.decodeFromString(json.serializersModule.serializer<JsonApiResource<Item>>(), transformed)
         // An Item that is not Identifiable is returned without id, links or meta.
         return converted.original.also { original ->
             (original as? Identifiable)?.let {
                 // When data decodes to null, the id falls back to "0" and resource links become
                 // null.
                 it.id = converted.data?.id ?: "0"
                 it.rootLinks = converted.links
                 it.resourceLinks = converted.data?.links
                 // Existing relationship links are kept when the resource has none.
                 converted.data?.relationshipsLinks()?.let { rl ->
                     it.relationshipsLinks = rl
                 }
                 it.meta = converted.meta
             }
         }
      }

     override fun convertToString(input: Item) = itemToJsonString(input, rootLinks(), resourceObjectLinks(),
     relationshipsLinks(), meta())

     override fun rootLinks() = super.rootLinks()

     override fun resourceObjectLinks() = super.resourceObjectLinks()

     public override fun relationshipsLinks() = super.relationshipsLinks()

     override fun meta() = super.meta()



}
