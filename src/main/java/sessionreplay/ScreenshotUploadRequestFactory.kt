/*
 * Builds a POST upload request for one session file. The endpoint's ":session_id" placeholder is
 * replaced by an id made from the build tag, start time and partial id. Returns null when the
 * file's path or name can't be read.
 */
package sessionreplay

import android.net.Uri
import android.webkit.MimeTypeMap
import app.api2.FileToUpload
import app.api2.Request
import app.settings5.SettingsFacade
import java.io.File

internal object ScreenshotUploadRequestFactory {
    fun buildUploadRequest(
        composite: Pair<SRSessionMetadata, SessionDirectory>,
        fileGetter: (SessionDirectory) -> File,
        endpoint: String,
    ): Request? {
        val (sessionMetadata, srSession) = composite
        // Example: buildTag "b7", startTime 5000 and partialId 2 give "b7-5000-2", so
        // "/s/:session_id/f" becomes "/s/b7-5000-2/f".
        val sessionId =
            "${SettingsFacade.instance.buildTag}-" +
                "${sessionMetadata.startTime}-" +
                "${sessionMetadata.partialId}"

        val url = Regex(":session_id").replace(endpoint, sessionId)

        // Any exception from fileGetter or Uri parsing becomes a null pair, which leads to the
        // null return below.
        val (filePath, filename) =
            runCatching {
                val zip = Uri.parse(fileGetter(srSession).absolutePath)
                zip.path to zip.lastPathSegment
            }.getOrDefault(null to null)

        if (filePath != null && filename != null) {
            var contentType = ""
            val filenameExt = MimeTypeMap.getFileExtensionFromUrl(filename)
            if (filenameExt != null) {
                val mime = MimeTypeMap.getSingleton()
                // An unknown or missing extension leaves contentType as the empty string rather
                // than null.
                contentType = mime.getMimeTypeFromExtension(filenameExt) ?: ""
            }
            return Request.Builder()
                .method("POST")
                .url(url)
                .type(2)
                .fileToUpload(FileToUpload("file", filename, filePath, contentType))
                .build()
        }

        return null
    }
}
