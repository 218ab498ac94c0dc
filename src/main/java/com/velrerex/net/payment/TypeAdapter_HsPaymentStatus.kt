package com.velrerex.net.payment

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

class TypeAdapter_HsPaymentStatus : converter.Converter<com.velrerex.net.payment.HsPaymentStatus> {
  /**
   * Overrides the inherited value, and the same string reaches ResourceLinks on read and
   * serializePaymentStatus on write, so both directions match.
   */
  override fun resourceObjectLinks(): String = "com.velrerex.net.payment.HsPaymentStatusLinks"

  override fun convertFromString(input: String): com.velrerex.net.payment.HsPaymentStatus {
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
            resources.JsonApiResource<com.velrerex.net.payment.HsPaymentStatus>>(string)
    val original = parsedJson.original
    (original as? app.resources.Identifiable)?.apply {
      // A missing data object gives the id "0" rather than null.
      id = parsedJson.data?.id ?: "0"
      this.rootLinks = parsedJson.links
      this.resourceLinks = parsedJson.data?.links
      // Relationship links are only overwritten when the data object carries some.
      parsedJson.data?.relationshipsLinks()?.let {
        relationshipsLinks = it
      }
      this.meta = parsedJson.meta
    }
    return original
  }

  override fun convertToString(input: com.velrerex.net.payment.HsPaymentStatus) =
            jsonapi.serializePaymentStatus(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
}
