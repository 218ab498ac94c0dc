/*
 * Describes an image with its dimensions and size held as strings; only imageUploadDuration is a
 * var.
 */
package app.analytics11

data class ImageMetadata(
    val source: ImageSource,
    val imageWidth: String,
    val imageHeight: String,
    val imageSizeInKB: String,
    var imageUploadDuration: String? = null
)
