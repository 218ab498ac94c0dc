package com.velrerex.net.torlavio

import codec.json
import codec.serializeFoodOrderModification
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import app.resources.JsonApiResource
import transform.ResourceLinks
import transform.ResourceTypes

class TypeAdapter_HsBelriLin : Converter<HsBelriLin> {
  override fun convertFromString(input: String): HsBelriLin {
    val relationshipsLinksString: String = relationshipsLinks()
    val metaString: String = meta()
    val resourceObjectLinksString: String = resourceObjectLinks()
    val rootLinksString: String = rootLinks()
    // A missing "data" key throws from !!; an object-valued data is expected here.
    val element: JsonElement = Json.parseToJsonElement(input).jsonObject["data"]!!
    // There is no empty-array fallback here: the type always comes from the element.
    val newJsonString : String = ResourceLinks(
      ResourceTypes.typeOf(element),
      rootLinksString,
      resourceObjectLinksString,
      relationshipsLinksString,
      metaString
    ).write(Json.parseToJsonElement(input)).toString()
    val jsonFormat: Json = json
    val jsonApi: JsonApiResource<HsBelriLin> =
        jsonFormat.decodeFromString(newJsonString)
    // With no data or id, the id becomes "0", the resource object's default. Relationship links
    // are set only when present, while the other links and meta may be set to null.
    val original: HsBelriLin = jsonApi.original



     (original as? Identifiable)?.id = jsonApi?.data?.id ?: "0"
     (original as? Identifiable)?.rootLinks = jsonApi.links
     (original as? Identifiable)?.resourceLinks = jsonApi.data?.links
     (original as? Identifiable)?.let { identifiable -> jsonApi.data?.relationshipsLinks()?.let { identifiable.relationshipsLinks = it } }
     (original as? Identifiable)?.meta = jsonApi.meta

    return original
  }

  override fun convertToString(input: HsBelriLin): String {
    val relationshipsLinksString: String = relationshipsLinks()
    val metaString: String = meta()
    val resourceObjectLinksString: String = resourceObjectLinks()
    val rootLinksString: String = rootLinks()
    return serializeFoodOrderModification(input, rootLinksString, resourceObjectLinksString, relationshipsLinksString, metaString)
  }
}
