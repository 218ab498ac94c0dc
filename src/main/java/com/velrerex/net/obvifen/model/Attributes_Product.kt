/*
 * Holds a product's attributes as a serializable AttributeEntity, with a companion factory that
 * builds one by copying each field of a Product in constructor order.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import jsonapi.AttributeEntity
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so absent JSON keys decode as null; suggestionId
 * is written under the key id.
 */
@Serializable
@SerialName(value = "Attributes_product")
data class Attributes_Product(
    val custom: Boolean? = null,
    @SerialName(value = "external_id")val externalId: String? = null,
    @SerialName(value = "image_url")val imageUrl: String? = null,
    val name: String? = null,
    val quantity: Int? = null,
    val sku: String? = null,
    @SerialName(value = "id")val suggestionId: String? = null,
    val suggestions: List<Product>? = null,
    @SerialName(value = "unit_price")val unitPrice: Double? = null
) :AttributeEntity
{
  companion object{
    fun fromOriginalObject(originalObject: Product) : Attributes_Product
    {
      // Arguments are positional, so reordering the constructor parameters would silently swap
      // same-typed values such as externalId and imageUrl.
      return Attributes_Product(
          originalObject.custom,
          originalObject.externalId,
          originalObject.imageUrl,
          originalObject.name,
          originalObject.quantity,
          originalObject.sku,
          originalObject.suggestionId,
          originalObject.suggestions,
          originalObject.unitPrice
      )
    }
  }

}
