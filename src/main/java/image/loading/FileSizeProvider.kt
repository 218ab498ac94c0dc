/*
 * Declares a lookup of an image file's size in kilobytes.
 */
package image.loading

interface FileSizeProvider {
    fun getFileSizeKb(imagePath: String): Long
}
