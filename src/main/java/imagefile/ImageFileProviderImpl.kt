package imagefile

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Checks an image path on the device: a content:// or file:// Uri string is opened through the
 * ContentResolver, anything else is taken as a file system path.
 */
class ImageFileProviderImpl(private val context: Context) : ImageFileProvider {
    override fun exists(path: String): Boolean {
        if (path.isBlank()) return false
        val uri = Uri.parse(path)
        return when (uri.scheme) {
            "content", "file" -> try {
                context.contentResolver.openFileDescriptor(uri, "r")?.use { true } ?: false
            } catch (e: Exception) {
                false
            }
            else -> File(path).exists()
        }
    }
}
