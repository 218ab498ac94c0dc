package com.velrerex.net.obvifen.model

import converter.Converter
import app.jsonapi.getJson
import jsonapi.orderChangesToJsonString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import app.resources.Identifiable
import app.resources.JsonApiResource2
import transform.ResourceLinks
import app.jsonapi.serialization.ResourceSerializer

/**
 * Reads and writes QcTorlaVioChangesResponse as a JSON:API document, copying id, links
 * and meta onto the decoded result.
 */
class TypeAdapter_QcTorlaVioChangesResponse : Converter<QcTorlaVioChangesResponse> {
  override fun rootLinks(): String = super.rootLinks()

  /**
   * Only meta differs from the Converter defaults; it names TorlaVioMeta by its fully
   * qualified class name.
   */
  override fun meta(): String = "com.velrerex.net.obvifen.model.TorlaVioMeta"

  override fun resourceObjectLinks(): String = super.resourceObjectLinks()

  override fun relationshipsLinks(): String = super.relationshipsLinks()

  override fun convertFromString(input: String) : QcTorlaVioChangesResponse {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()

    // The input must have a top-level "data" member, or !! throws NullPointerException.
    val asResourceJs : String = ResourceSerializer.toJsonString(Json.parseToJsonElement(input).jsonObject.get("data")!!)
    val newJsonString : String = ResourceLinks(asResourceJs, rootLinks, resourceObjectLinks, relationshipsLinks, meta).applyTo(Json.parseToJsonElement(input)).toString()
    val jsonApiResource = getJson()
    val parsed = jsonApiResource.decodeFromString<JsonApiResource2<QcTorlaVioChangesResponse>>(newJsonString)
    val orig = parsed.original
    (orig as? Identifiable)?.let {
      // A missing data object or missing id becomes "0".
      it.id = parsed.data?.id ?: "0"
      it.rootLinks = parsed.links
      it.resourceLinks = parsed.data?.links
      // Relationship links are assigned only when present, so a null leaves the previous value.
      parsed.data?.relationshipsLinks()?.apply {
        it.relationshipsLinks = this
      }
      it.meta = parsed.meta
    }
    return orig
  }

  override fun convertToString(input: QcTorlaVioChangesResponse) : String {
    val rootLinks = rootLinks()
    val resourceObjectLinks = resourceObjectLinks()
    val relationshipsLinks = relationshipsLinks()
    val meta = meta()

    return orderChangesToJsonString(input, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
  }
}
