package com.velrerex.net.orderhelpcenter.telveren

import app.jsonapi.getJson
import app.jsonapi.serializeShowHandoverPinByOrderList
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import converter.Converter
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import transform.CollectionResourceJsonWriter
import transform.ResourceTypeResolver

class TypeAdapterList_HsShowHandoverPinByOrderResponse : Converter<Iterable<HsShowHandoverPinByOrderResponse>> {

  override fun convertFromString(input: String): Iterable<HsShowHandoverPinByOrderResponse> {
    // Get the values defined in Converter
    val rootLinks: String = rootLinks()
    val resourceObjectLinks: String = resourceObjectLinks()
    val relationshipsLinks: String = relationshipsLinks()
    val meta: String = meta()
    
    // Resolve the type of the JSON records in the array.
    val rs: ResourceTypeResolver = ResourceTypeResolver
    val json: Json = Json.Default
    // A body without a "data" member fails here with a NullPointerException; a non-object root
    // fails in jsonObject.
    val d: JsonElement = json.parseToJsonElement(input).jsonObject["data"]!!
    val s0: String =
      when((d)) {
        is JsonArray -> {
          when {
            // An empty array has no record to read a type from, so the type is taken from the
            // class instead.
            d.size == 0 -> {
              rs.typeFromClass(HsShowHandoverPinByOrderResponse::class)
            }

            else -> {
              rs.typeFromElement(d)
            }
          }
        }

        else -> {
          rs.typeFromElement(d)
        }
      }
    
    // Transform it to a JSON:API collection resource.
    val wt: CollectionResourceJsonWriter = CollectionResourceJsonWriter(
       s0,
      rootLinks,
      resourceObjectLinks,
      relationshipsLinks,
      meta
    )
    // The writer gets the whole document, parsed again, not only "data".
    val r: Any = wt.write(json.parseToJsonElement(input))
    val output: String = r.toString()
    
    // Decode the JSON:API resource, using the default JSON codec.
    val codec: Json = getJson()
    val serializer: KSerializer<JsonApiResourceList<HsShowHandoverPinByOrderResponse>> = codec.serializersModule.serializer<JsonApiResourceList<HsShowHandoverPinByOrderResponse>>()
    val deserialized: JsonApiResourceList<HsShowHandoverPinByOrderResponse> = codec.decodeFromString<JsonApiResourceList<HsShowHandoverPinByOrderResponse>>(serializer, output)
    
    // Retrieve the reformatted JSON fields.
    val entries: Iterable<HsShowHandoverPinByOrderResponse> = deserialized.original
    val data: List<Resource<*>>? = deserialized.data
    // With no "data" list the entries are returned without ids, links or meta.
    if(data != null) {
      // Entries and resources are paired by position for side effects only; zip stops at the
      // shorter list and its result is dropped.
      entries.zip(data) { face, backing ->
        val typedFace: HsShowHandoverPinByOrderResponse = face as HsShowHandoverPinByOrderResponse
        val typedBacking: Resource<*> = backing as Resource<*>
        when(typedFace) {
          is Identifiable -> {
            typedFace.id = typedBacking.id
            typedFace.rootLinks = deserialized.links
            typedFace.resourceLinks = typedBacking.links
            typedFace.meta = deserialized.meta
            val rel: Map<String, Link>? = typedBacking.relationshipsLinks()
            // Existing relationship links are kept when the resource has none.
            if (rel != null) {
              typedFace.relationshipsLinks = rel
            }
          }
        }
      }
    }
      
    return entries
  }

  override fun convertToString(input: Iterable<HsShowHandoverPinByOrderResponse>): String {
    return serializeShowHandoverPinByOrderList(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
  }
}
