/*
 * Holds one product as a plain value. The category id defaults to empty; description, photo,
 * previous price and sku may be null.
 */
package com.velrerex.ixsavia.feature.tracking.data

data class ProductDetails(
    val id: String,
    val name: String,
    val description: String?,
    val price: Float,
    val quantity: Int,
    val photoUrl: String?,
    val categoryId: String = "",
    val previousPrice: Float?,
    val sku: String?
)
