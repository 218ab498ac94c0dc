/*
 * Holds an optional vendor label as a type and value pair.
 */
package app.feed.entity

data class VendorLabelEntity(
    val type: String?,
    val value: String?
)
