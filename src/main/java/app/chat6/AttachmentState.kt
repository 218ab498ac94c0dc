/*
 * Models a message's attachment area as one of four states, each carrying an Android View
 * visibility and, where needed, a URL or thumbnail.
 */
package app.chat6

import android.view.View
import app.chat5.ImageMessage

sealed class AttachmentState {
    data class Hidden(val visibility: Int = View.GONE): AttachmentState()
    data class Uploading(val visibility: Int = View.VISIBLE): AttachmentState()
    data class UploadFailed(val visibility: Int = View.VISIBLE, val url: String? = null): AttachmentState()
    data class Downloading(val visibility: Int, val thumbnail: ImageMessage.Thumbnail,
                           val url: String): AttachmentState()
}
