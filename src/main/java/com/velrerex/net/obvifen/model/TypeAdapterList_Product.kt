package com.velrerex.net.obvifen.model

import converter.Converter
import app.jsonapi.getJson
import jsonapi.productListToJsonString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceTypes

/**
 * Reads a JSON:API document into Product objects and writes them back, copying id, links and meta
 * onto each product.
 */
public class TypeAdapterList_Product : Converter<kotlin.collections.Iterable<Product>> {
     override fun convertFromString(input: kotlin.String): kotlin.collections.Iterable<Product> {
    val rootLinksName = rootLinks()
    val resourceObjectLinksName = resourceObjectLinks()
     val relationshipsLinksName = relationshipsLinks()
    val metaName = meta()
    val defaultJson = Json.Default
      // A document without a data member throws here.
      val data = defaultJson.parseToJsonElement(input).jsonObject["data"]!!
      val dataArray = data as? JsonArray
      // An empty data array has no elements to take resource types from, so Product's class
      // supplies them instead.
      val resourceTypes = if (dataArray?.size == 0) ResourceTypes.byClass(Product::class) else ResourceTypes.byElement(data)
    val transformed = CollectionResourceJsonWriter(
        resourceTypes,
        rootLinksName,
        resourceObjectLinksName,
        relationshipsLinksName,
        metaName
    ).write(defaultJson.parseToJsonElement(input)).toString()
    val json = getJson()
       val converted   = json.decodeFromString(json.serializersModule.serializer<JsonApiResourceList<Product>>(), transformed)
 val original =converted.original 
 // Products pair with resources by position; zip stops at the shorter list, and products that are
 // not Identifiable are skipped.
 converted.data?.let { res ->
     original.zip(res).map {
         (original, resource) ->
         (original as? Identifiable)?.let {
             it.id = resource.id
             // Root links and meta are shared by every product.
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
      
    override fun convertToString(input: kotlin.collections.Iterable<Product>) = productListToJsonString(
        input,
        rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
                                                                      override fun rootLinks() = super.rootLinks()    

                        
    override fun resourceObjectLinks() = super.resourceObjectLinks()    

 public 
 override fun relationshipsLinks() = super.relationshipsLinks()    

      override fun meta() = super.meta() 




}
