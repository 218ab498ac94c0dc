/*
 * Bundles a file with requested thumbnail sizes and a correlation ID.
 */
package app.chat5

import java.io.File

data class FileMessageData(
    val file: File,
    val thumbnailSizes: List<ImageMessage.ThumbnailSize>,
    val correlationID: String,
)
