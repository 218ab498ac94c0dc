package domain

import image.loading.FileSizeProvider
import image.loading.ImageLoader
import image.loading.LoadResult
import session.ImageSession

/**
 * The chat's image share steps: load the last camera picture into the session and tell its size.
 */
class Interactor(
    private val imageSession: ImageSession,
    private val imageLoader: ImageLoader,
    private val fileSizeProvider: FileSizeProvider,
) {
    /** Loads the last camera picture; an Error when none was taken. */
    fun loadCameraImage(): LoadResult {
        val path = imageSession.cameraPath()
            ?: return LoadResult.Error(IllegalStateException("No camera picture taken"))
        return imageLoader.load(path)
    }

    fun imageSizeKb(path: String): Long = fileSizeProvider.getFileSizeKb(path)
}
