package instabug.diagnostics

import app.logs.Attachment

/**
 * Filters attachments that cannot be decrypted.
 * Returns `true` when decryption succeeds and logs failures.
 */
internal class DecryptAttachmentFilter(
    private val repository: AttachmentRepository
) : (Attachment) -> Boolean {

    /**
     * Both the result and the failure logging come from repository.decryptOrLog.
     */
    override fun invoke(attachment: Attachment): Boolean = repository.decryptOrLog(attachment)
}
