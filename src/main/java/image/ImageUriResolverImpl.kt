package image

import android.net.Uri
import context.ApplicationContextHolder
import image.loading.ImageUriResolver
import imagefile.ImageFileProvider
import java.io.File

/**
 * Turns a picked image's Uri into a file the chat can upload: a file Uri or path that exists is
 * used as it is, any other Uri (content://) is copied into the chat's image folder in the cache.
 */
class ImageUriResolverImpl(
    private val contextHolder: ApplicationContextHolder,
    private val imageFileProvider: ImageFileProvider,
) : ImageUriResolver {

    override fun toPath(imageUri: Uri): String {
        val filePath = if (imageUri.scheme == null || imageUri.scheme == "file") imageUri.path else null
        if (filePath != null && imageFileProvider.exists(filePath)) return filePath
        val directory = File(getBaseDirectory()).apply { mkdirs() }
        val target = File(directory, "image_${System.currentTimeMillis()}${getFileExtension()}")
        val input = contextHolder.context.contentResolver.openInputStream(imageUri)
            ?: throw IllegalArgumentException("Cannot read $imageUri")
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.absolutePath
    }

    override fun getBaseDirectory(): String =
        File(contextHolder.context.cacheDir, DIRECTORY).absolutePath

    override fun getFileExtension(): String = EXTENSION

    private companion object {
        const val DIRECTORY = "chat_images"
        const val EXTENSION = ".jpg"
    }
}
