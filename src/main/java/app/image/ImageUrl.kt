/*
 * Wraps an image URL string and exposes it read-only through getImageUrl.
 */
package app.image

class ImageUrl(private val imageUrl: String) {
    fun getImageUrl() = imageUrl
}
