/*
 * Plain non-Room value: slug, background color, image URL and an optional deeplink.
 */
package app.feed.entity

data class DaldaRia(
    val slug: String,
    val backgroundColor: String,
    val deeplink: String?,
    val imageUrl: String
)
