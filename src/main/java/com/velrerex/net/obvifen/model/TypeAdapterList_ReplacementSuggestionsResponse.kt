package com.velrerex.net.obvifen.model

import converter.Converter
import app.jsonapi.getJson
import jsonapi.replacementSuggestionsListToJsonString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceTypes

/**
 * Reads a JSON:API document into ReplacementSuggestionsResponse objects and writes them back,
 * copying id, links and meta onto each.
 */
public class TypeAdapterList_ReplacementSuggestionsResponse : Converter<kotlin.collections.Iterable<ReplacementSuggestionsResponse>> {
     override fun convertFromString(input: kotlin.String): kotlin.collections.Iterable<ReplacementSuggestionsResponse> {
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
      val resourceTypes = if (dataArray?.size == 0) ResourceTypes.byClass(ReplacementSuggestionsResponse::class) else ResourceTypes.byElement(data)
    val transformed = CollectionResourceJsonWriter(
        resourceTypes,
        rootLinksName,
        resourceObjectLinksName,
        relationshipsLinksName,
        metaName
    ).write(defaultJson.parseToJsonElement(input)).toString()
    val json = getJson()
       val converted   = json.decodeFromString(json.serializersModule.serializer<JsonApiResourceList<ReplacementSuggestionsResponse>>(), transformed)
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
             resource.relationshipsLinks()?.let { rl ->
                 it.relationshipsLinks = rl
             }
         }
     }
 }
 return original
  }
      
    override fun convertToString(input: kotlin.collections.Iterable<ReplacementSuggestionsResponse>) = replacementSuggestionsListToJsonString(
        input,
        rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
                                                                      override fun rootLinks() = super.rootLinks()    

                        
    override fun resourceObjectLinks() = super.resourceObjectLinks()    

 public 
 override fun relationshipsLinks() = super.relationshipsLinks()    

      /**
       * Replaces the default meta name with this class name; reading and writing both pass it on.
       */
      override fun meta() = "com.velrerex.net.obvifen.model.LabelMeta" 




}
