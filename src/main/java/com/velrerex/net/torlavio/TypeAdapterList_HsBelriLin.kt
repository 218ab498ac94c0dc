package com.velrerex.net.torlavio

import codec.json
import codec.serializeFoodOrderModifications
import converter.Converter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceTypes

class TypeAdapterList_HsBelriLin : Converter<Iterable<HsBelriLin>> {
  override fun convertFromString(input: String): Iterable<HsBelriLin> {
    val relationshipsLinksString: String = relationshipsLinks()
    val metaString: String = meta()
    val resourceObjectLinksString: String = resourceObjectLinks()
    val rootLinksString: String = rootLinks()
    // A missing "data" key throws from !!, and input that is not a JSON object fails in
    // jsonObject.
    val element: JsonElement = Json.parseToJsonElement(input).jsonObject["data"]!!
    // An empty data array carries no type, so it is taken from the model class
    val newResourceType: String = when {
      element is JsonArray && element.size == 0 -> ResourceTypes.typeFor(HsBelriLin::class)
      else -> ResourceTypes.typeOf(element)
    }
    // The whole document is re-parsed and rewritten under the resolved type before it is decoded.
    val newJsonString : String = CollectionResourceJsonWriter(newResourceType, rootLinksString, resourceObjectLinksString, relationshipsLinksString, metaString)
    .write(Json.parseToJsonElement(input)).toString()
    val jsonFormat: Json = json
    val jsonApi: JsonApiResourceList<HsBelriLin> =
        jsonFormat.decodeFromString(newJsonString)
    // zip stops at the shorter of models and resources, and models that are not Identifiable are
    // skipped.
    val collection : Iterable<HsBelriLin> = jsonApi.original
    // Copies id, links and meta of each resource object onto its decoded model
    jsonApi.data?.let { data ->
      collection.zip(data) { original, resource ->
        (original as? Identifiable)?.let { identifiable ->
          identifiable.id = resource.id
          // Root links and meta belong to the document, so every model gets the same values.
          identifiable.rootLinks = jsonApi.links
          identifiable.resourceLinks = resource.links
          identifiable.meta = jsonApi.meta
          // Relationship links are assigned only when the resource has them, leaving any existing
          // value in place.
          resource.relationshipsLinks()?.let { identifiable.relationshipsLinks = it }
        }
      }
    }
    // The decoded collection is returned with its Identifiable items updated in place.
    return collection
  }

  override fun convertToString(input: Iterable<HsBelriLin>): String {
    val relationshipsLinksString: String = relationshipsLinks()
    val metaString: String = meta()
    val resourceObjectLinksString: String = resourceObjectLinks()
    val rootLinksString: String = rootLinks()
    return serializeFoodOrderModifications(input, rootLinksString, resourceObjectLinksString, relationshipsLinksString, metaString)
  }
}
