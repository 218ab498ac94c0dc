/*
 * Loads an image path by checking that the file exists, then saving the path to the camera image
 * repository.
 */
package image.loading

import cameraimage.CameraImageRepository
import imagefile.ImageFileProvider

class CameraImageLoader(
    private val imageFileProvider: ImageFileProvider,
    private val cameraImageRepository: CameraImageRepository
) : ImageLoader {

    override fun load(path: String): LoadResult {
        return if (imageFileProvider.exists(path)) {
            cameraImageRepository.save(path)
            LoadResult.Success
        } else {
            // A missing file yields an error wrapping a bare Throwable.
            LoadResult.Error(Throwable())
        }
    }
}
