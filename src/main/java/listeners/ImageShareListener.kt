package listeners

/** Told the path of the image the user chose to share in the chat; null when none could be read. */
fun interface ImageShareListener {
    fun onImageShared(path: String?)
}
