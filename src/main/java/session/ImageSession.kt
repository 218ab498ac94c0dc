package session

import android.net.Uri
import cameraimage.CameraImageRepository
import image.loading.ImageUriResolver

/**
 * The pictures of the chat's current image share: the last one taken with the camera (kept by the
 * repository across process death) and the last one picked from the gallery.
 */
class ImageSession(
    private val cameraImageRepository: CameraImageRepository,
    private val imageUriResolver: ImageUriResolver,
) {
    @Volatile
    private var lastGallery: String? = null

    fun cameraPath(): String? = cameraImageRepository.lastPath()

    /** The path of the picked gallery image (copied into the app's cache if needed), remembered as the last one. */
    fun galleryPath(imageUri: Uri): String? =
        runCatching { imageUriResolver.toPath(imageUri) }.getOrNull()?.also { lastGallery = it }

    fun lastGalleryPath(): String? = lastGallery
}
