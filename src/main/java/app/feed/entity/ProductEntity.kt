/*
 * Holds one product a vendor offers, with optional display fields.
 */
package app.feed.entity

data class ProductEntity(
    val id: String,
    val vendorProductId: String,
    val name: String?,
    val imageUrl: String?,
    val price: String?,
    val skuId: String?,
)
