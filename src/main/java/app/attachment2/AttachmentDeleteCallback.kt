/*
 * Reacts to the outcome of deleting an attachment file: success passes the attachment to
 * DistanceEntity.handleDeletedAttachment, failure logs the error, and both paths report one
 * completion to the shared AttachmentDeletionTracker.
 */
package app.attachment2

import app.data.Attachment
import attachments.AttachmentDeletionTracker
import callbacks.ResultCallback
import app.logging.Logger

class AttachmentDeleteCallback internal constructor(private val mAttachment: Attachment) : ResultCallback<Any> {

    override fun onSuccess(result: Any?) {
        onAttachmentDeleted(result as Boolean?)
    }

    override fun onFailure(throwable: Throwable) {
        Logger.error("IBG-BR", "Deleting attachment file failed due to: ${throwable.message}", throwable)
        AttachmentDeletionTracker.shared.complete(1)
    }

    /**
     * isDeleted is never read, so a false or null result still runs the cleanup and the completion
     * count.
     */
    fun onAttachmentDeleted(isDeleted: Boolean?) {
        DistanceEntity.handleDeletedAttachment(mAttachment)
        AttachmentDeletionTracker.shared.complete(1)
    }
}
