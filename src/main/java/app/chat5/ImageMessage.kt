/*
 * Image chat entity exposing sender, image URL and thumbnails, where each thumbnail records both
 * its maximum and its actual dimensions.
 */
package app.chat5

interface ImageMessage : ChatEntity {

    val sender: User

    val url: String

    val thumbnails: List<Thumbnail>

    data class ThumbnailSize(val width: Int, val height: Int)
    data class Thumbnail(
        val url: String,
        val maxWidth: Int,
        val maxHeight: Int,
        val realWidth: Int,
        val realHeight: Int,
    )
}
