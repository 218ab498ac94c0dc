/*
 * Declares how an image Uri becomes a path, with directory and extension.
 */
package image.loading

import android.net.Uri

interface ImageUriResolver {
    fun toPath(imageUri: Uri): String
    fun getBaseDirectory(): String
    fun getFileExtension(): String
}
