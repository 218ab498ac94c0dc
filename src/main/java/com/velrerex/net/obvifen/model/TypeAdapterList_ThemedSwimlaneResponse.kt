package com.velrerex.net.obvifen.model

import converter.Converter
import app.jsonapi.getJson
import app.jsonapi.themedSwimlanesToJson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceTypes

/**
 * Reads a JSON:API document into ThemedSwimlaneResponse objects and writes them back, copying id,
 * links and meta onto each.
 */
public class TypeAdapterList_ThemedSwimlaneResponse : Converter<kotlin.collections.Iterable<ThemedSwimlaneResponse>> {
     override fun convertFromString(input: kotlin.String): kotlin.collections.Iterable<ThemedSwimlaneResponse> {
    val rootLinksName = rootLinks()
    val resourceObjectLinksName = resourceObjectLinks()
     val relationshipsLinksName = relationshipsLinks()
    val metaName = meta()
    val defaultJson = Json.Default
      // A document without a data member throws here.
      val data = defaultJson.parseToJsonElement(input).jsonObject["data"]!!
      val dataArray = data as? JsonArray
      // An empty data array has no elements to take resource types from, so the class supplies
      // them instead.
      val resourceTypes = if (dataArray?.size == 0) ResourceTypes.byClass(ThemedSwimlaneResponse::class) else ResourceTypes.byElement(data)
    val transformed = CollectionResourceJsonWriter(
        resourceTypes,
        rootLinksName,
        resourceObjectLinksName,
        relationshipsLinksName,
        metaName
    ).write(defaultJson.parseToJsonElement(input)).toString()
    val json = getJson()
       val converted   = json.decodeFromString(json.serializersModule.serializer<JsonApiResourceList<ThemedSwimlaneResponse>>(), transformed)
 val original =converted.original 
 // Objects pair with resources by position; zip stops at the shorter list, and objects that are
 // not Identifiable are skipped.
 converted.data?.let { res ->
     original.zip(res).map {
         (original, resource) ->
         (original as? Identifiable)?.let {
             it.id = resource.id
             it.rootLinks = converted.links
             it.resourceLinks = resource.links
             it.meta = converted.meta
             // Existing relationship links are kept when the resource has none.
             resource.relationshipsLinks()?.let { rl ->
                 it.relationshipsLinks = rl
             }
         }
     }
 }
 return original
  }
      
    override fun convertToString(input: kotlin.collections.Iterable<ThemedSwimlaneResponse>) = themedSwimlanesToJson(
        input,
        rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
                                                                      override fun rootLinks() = super.rootLinks()    

                        
    override fun resourceObjectLinks() = super.resourceObjectLinks()    

 public 
 override fun relationshipsLinks() = super.relationshipsLinks()    

      override fun meta() = super.meta() 




}
