package app.analytics11

/**
 * Only two values exist: CAMERA and GALLERY; any when over it needs both.
 */
enum class ImageSource {
    CAMERA, GALLERY
}
