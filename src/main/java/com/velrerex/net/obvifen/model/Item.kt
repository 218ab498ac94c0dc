/*
 * Describes one order line as a serializable, identifiable record whose productId uses the JSON
 * key product_id and whose modification may be null.
 */
package com.velrerex.net.obvifen.model

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The total is kept as supplied and is not checked against price times qty here.
 */
@Serializable
@TypeMarker(type = "order_item")
data class Item(
    @SerialName(value = "product_id")
    val productId: String,
    val name: String,
    val price: Double,
    val qty: Double,
    val total: Double,
    val modification: Modification?,
) : Identifiable()
