package instabug.diagnostics

import app.logs.Attachment

/**
 * Filters attachments that have no file on disk.
 * Returns `true` when the file exists and logs when missing.
 */
internal class AttachmentFileExistsFilter(
    private val repository: AttachmentRepository
) : (Attachment) -> Boolean {

    /**
     * Both the result and the missing-file logging come from the repository.
     */
    override fun invoke(attachment: Attachment): Boolean =
        repository.attachmentFileExistsOrLog(attachment)
}
