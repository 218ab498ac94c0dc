package com.velrerex.net.orderhelpcenter.telveren

import app.jsonapi.getJson
import app.jsonapi.toHandoverPinJsonString
import app.resources.Identifiable
import app.resources.JsonApiResource2
import converter.Converter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import transform.ResourceLinks
import transform.ResourceTypeResolver

class TypeAdapter_HsShowHandoverPinByOrderResponse : Converter<HsShowHandoverPinByOrderResponse> {
  
  override fun convertFromString(input: String): HsShowHandoverPinByOrderResponse {
    // Get the values defined in Converter
    val rootLinks: String = rootLinks()
    val resourceObjectLinks: String = resourceObjectLinks()
    val relationshipsLinks: String = relationshipsLinks()
    val meta: String = meta()

    // Resolve the type of the JSON record.
    val rs: ResourceTypeResolver = ResourceTypeResolver
    val json: Json = Json.Default
    // Fails with a NullPointerException when the body has no "data" member.
    val s0: String = rs.typeFromElement(json.parseToJsonElement(input).jsonObject["data"]!!)
    
    // Transform it to a JSON:API resource.
    val wt: ResourceLinks = ResourceLinks(
        s0,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    )
    // The whole document, not only "data", is rewritten with the Converter's links and meta.
    val output: String = wt.write(json.parseToJsonElement(input)).toString()
    
    // Decode the JSON:API resource, using the default JSON codec.
    val codec: Json = getJson()
    val serializer: KSerializer<JsonApiResource2<HsShowHandoverPinByOrderResponse>> = codec.serializersModule.serializer<JsonApiResource2<HsShowHandoverPinByOrderResponse>>()
    val deserialized: JsonApiResource2<HsShowHandoverPinByOrderResponse> = codec.decodeFromString<JsonApiResource2<HsShowHandoverPinByOrderResponse>>(serializer, output)
    
    // Retrieve the reformatted JSON fields.
    val value: HsShowHandoverPinByOrderResponse = deserialized.original
    // Attach the JSON:API id, links and meta
    when(value) {
      is Identifiable -> {
        // Only Identifiable values get id, links and meta. With no data object the id falls back
        // to "0", the resource object's own default.
        value.id = deserialized.data?.id ?: "0"
        value.rootLinks = deserialized.links
        value.resourceLinks = deserialized.data?.links
        // Relationship links are set only when present, so a missing set leaves the previous
        // value.
        deserialized.data?.relationshipsLinks()?.let {
          value.relationshipsLinks = it
        }
        value.meta = deserialized.meta
      }
    }
    return value
  }

  override fun convertToString(input: HsShowHandoverPinByOrderResponse): String {
    return toHandoverPinJsonString(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
  }
}
