/*
 * Bundle of four attachment-control visibility values and one enabled flag.
 */
package app.chat6

data class AttachmentViewOptions(
    val galleryVisibility: Int,
    val cameraVisibility: Int,
    val locationVisibility: Int,
    val addVisibility: Int,
    val isEnabled: Boolean
)
