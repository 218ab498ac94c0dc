package instabug.diagnostics

import app.logs.Attachment
import z11.b_2

/**
 * Pairs each attachment with the upload request built for it.
 */
internal class AttachmentRequestMapper(
    private val repository: AttachmentRepository,
    private val termination: b_2
) : (Attachment) -> Pair<Attachment, Any?> {

    /**
     * Keeps the attachment beside its request, which may be null; RequestPresenceFilter tests for
     * exactly that.
     */
    override fun invoke(attachment: Attachment): Pair<Attachment, Any?> =
        attachment to repository.buildRequest(termination, attachment)
}
