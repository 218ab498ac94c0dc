/*
 * A product decoded from JSON whose keys are mapped from snake_case, such as "unit_price", onto
 * nullable Kotlin properties, with nested suggestions of the same type.
 */
package com.velrerex.net.obvifen.model

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "id" fills suggestionId, while custom and suggestions fall back to null when
 * absent.
 */
@Serializable
@TypeMarker(type = "product")
data class Product(
    @SerialName("external_id")
    val externalId: String?,
    @SerialName("image_url")
    val imageUrl: String?,
    val name: String?,
    val quantity: Int?,
    val sku: String?,
    @SerialName("unit_price")
    val unitPrice: Double?,
    val custom: Boolean? = null,
    val suggestions: List<Product>? = null,
    @SerialName("id") val suggestionId: String?
) : Identifiable()
