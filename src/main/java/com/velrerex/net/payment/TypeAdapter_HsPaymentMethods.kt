package com.velrerex.net.payment

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

/**
 * Decodes a single-resource JSON:API document into HsPaymentMethods and copies its id, links and
 * meta onto the result.
 */
class TypeAdapter_HsPaymentMethods : converter.Converter<com.velrerex.net.payment.HsPaymentMethods> {
  override fun convertFromString(input: String): com.velrerex.net.payment.HsPaymentMethods {
    val rootLinks = rootLinks()
    val resourceLinks = resourceObjectLinks()
    val relationshipLinks = relationshipsLinks()
    val meta = meta()
    val json = kotlinx.serialization.json.Json
    // Throws when the document lacks a "data" key.
    var type =
        transform.ResourceObjectSerializer.resourceType(json.parseToJsonElement(input).jsonObject["data"]!!)
    var string = transform.ResourceLinks(type, rootLinks, resourceLinks, relationshipLinks, meta)
            .write(json.parseToJsonElement(input))
            .toString()
    val parsedJson = jsonapi.json.decodeFromString<
            resources.JsonApiResource<com.velrerex.net.payment.HsPaymentMethods>>(string)
    val original = parsedJson.original
    (original as? app.resources.Identifiable)?.apply {
      // With no data object, the id falls back to "0" rather than null.
      id = parsedJson.data?.id ?: "0"
      this.rootLinks = parsedJson.links
      this.resourceLinks = parsedJson.data?.links
      // Relationship links stay unchanged when the data object has none.
      parsedJson.data?.relationshipsLinks()?.let {
        relationshipsLinks = it
      }
      this.meta = parsedJson.meta
    }
    return original
  }

  override fun convertToString(input: com.velrerex.net.payment.HsPaymentMethods) =
            jsonapi.serializePaymentMethods(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
