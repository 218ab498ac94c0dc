package imagefile

/** Answers whether an image file is present on the device. */
interface ImageFileProvider {
    fun exists(path: String): Boolean
}
