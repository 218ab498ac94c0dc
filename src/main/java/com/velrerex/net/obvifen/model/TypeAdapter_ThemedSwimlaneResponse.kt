package com.velrerex.net.obvifen.model

import converter.Converter
import app.jsonapi.getJson
import jsonapi.serializeThemedSwimlane
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import app.resources.JsonApiResource2
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer

/**
 * Decodes and encodes ThemedSwimlaneResponse. Every setting, meta included, keeps the Converter
 * default.
 */
class TypeAdapter_ThemedSwimlaneResponse : Converter<ThemedSwimlaneResponse> {
  override fun meta(): String = super.meta()

  override fun convertFromString(input: String) : ThemedSwimlaneResponse {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()

    // The input must have a top-level "data" member, or !! throws NullPointerException.
    val asResourceJs : String = ResourceSerializer.toJsonString(Json.parseToJsonElement(input).jsonObject.get("data")!!)
    val newJsonString : String = ResourceLinks(asResourceJs, rootLinks, resourceObjectLinks, relationshipsLinks, meta).applyTo(Json.parseToJsonElement(input)).toString()
    val jsonApiResource = getJson()
    val parsed = jsonApiResource.decodeFromString<JsonApiResource2<ThemedSwimlaneResponse>>(newJsonString)
    val orig = parsed.original
    (orig as? Identifiable)?.let {
      // A missing data object or missing id becomes "0".
      it.id = parsed.data?.id ?: "0"
      it.rootLinks = parsed.links
      it.resourceLinks = parsed.data?.links
      // Relationship links are set only when non-null. Root links, resource links and meta are
      // assigned even when null.
      parsed.data?.relationshipsLinks()?.apply {
        it.relationshipsLinks = this
      }
      it.meta = parsed.meta
    }
    return orig
  }

  override fun convertToString(input: ThemedSwimlaneResponse) : String {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()

    return serializeThemedSwimlane(input, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
  }

  override fun rootLinks(): String = super.rootLinks()

  override fun resourceObjectLinks(): String = super.resourceObjectLinks()

  override fun relationshipsLinks(): String = super.relationshipsLinks()
}
