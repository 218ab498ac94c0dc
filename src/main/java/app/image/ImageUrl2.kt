package app.image

/**
 * Holds an image URL string; getImageUrl returns it unchanged.
 */
class ImageUrl2(private val imageUrl: String) {
    fun getImageUrl() = imageUrl
}
