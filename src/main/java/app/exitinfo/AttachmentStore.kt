/*
 * Keeps an in-memory list of attachments built from Uris, ignoring null Uris with a log message.
 * setAttachments swaps in a mutable copy of the given list, and attachments exposes the current
 * list itself.
 */
package app.exitinfo

import android.net.Uri
import app.logs.Attachment
import app.logs.Attachment.AttachmentKind
import app.repro.ReproLogger

class AttachmentStore : AttachmentHolder {
    private var attachmentList: MutableList<Attachment> = ArrayList()

    override val attachments: List<Attachment>
        get() = attachmentList

    override fun addAttachment(uri: Uri?, type: AttachmentKind, shouldUpload: Boolean) {
        if (uri == null) {
            ReproLogger.log("Adding attachment with a null Uri, ignored.")
            return
        }

        // name and path are set only when the Uri has them, so otherwise Attachment keeps its
        // defaults; shouldUpload is stored in local.
        val attachment = Attachment().apply {
            uri.lastPathSegment?.let { name = it }
            uri.path?.let { path = it }
            kind = type
            local = shouldUpload
        }
        attachmentList.add(attachment)
    }

    override fun setAttachments(attachments: List<Attachment>) {
        attachmentList = attachments.toMutableList()
    }
}
