/*
 * Groups a list of products with a count and a tag.
 */
package com.velrerex.ixsavia.model

data class ProductsWithTag(
    val products: List<Product>,
    val count: Int,
    val tag: String
)
