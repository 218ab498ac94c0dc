/*
 * Plain promotion value whose fields, including minimumOrder as text, may all be null.
 */
package app.feed.entity

data class VendorPromotion(
    val name: String?,
    val minimumOrder: String?,
    val iconUrl: String?,
    val type: String?
)
