package com.velrerex.net.obvifen.model

import converter.Converter
import app.jsonapi.getJson
import jsonapi.serializeReplacementSuggestions
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import app.resources.JsonApiResource2
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer

/**
 * Decodes and encodes ReplacementSuggestionsResponse the same way as the other adapters in this
 * package.
 */
class TypeAdapter_ReplacementSuggestionsResponse : Converter<ReplacementSuggestionsResponse> {
  override fun resourceObjectLinks(): String = super.resourceObjectLinks()

  override fun relationshipsLinks(): String = super.relationshipsLinks()

  override fun convertToString(input: ReplacementSuggestionsResponse) : String {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()

    return serializeReplacementSuggestions(input, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
  }

  override fun convertFromString(input: String) : ReplacementSuggestionsResponse {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()

    // A document without "data" throws NullPointerException here. The input is parsed once here
    // and again on the next line.
    val asResourceJs : String = ResourceSerializer.toJsonString(Json.parseToJsonElement(input).jsonObject.get("data")!!)
    val newJsonString : String = ResourceLinks(asResourceJs, rootLinks, resourceObjectLinks, relationshipsLinks, meta).applyTo(Json.parseToJsonElement(input)).toString()
    val jsonApiResource = getJson()
    val parsed = jsonApiResource.decodeFromString<JsonApiResource2<ReplacementSuggestionsResponse>>(newJsonString)
    val orig = parsed.original
    (orig as? Identifiable)?.let {
      it.id = parsed.data?.id ?: "0"
      it.rootLinks = parsed.links
      it.resourceLinks = parsed.data?.links
      parsed.data?.relationshipsLinks()?.apply {
        it.relationshipsLinks = this
      }
      it.meta = parsed.meta
    }
    return orig
  }

  override fun rootLinks(): String = super.rootLinks()

  /**
   * Only meta differs from the Converter defaults; it names LabelMeta by its fully qualified class
   * name.
   */
  override fun meta(): String = "com.velrerex.net.obvifen.model.LabelMeta"
}
