/*
 * Wraps an upstream callback so that both upload outcomes reach it, each first logged through
 * a_2.g and then forwarded.
 */
package instabug.diagnostics

import app.logs.Attachment
import com.instabug.library.networkv2.RequestResponse
import it0.a_2
import app.api2.e_2

/**
 * Callback that logs termination attachment uploads and forwards them to the provided callback.
 */
class AttachmentUploadCallback internal constructor(
    private val upstream: e_2.b_2<in Attachment, Throwable>,
    private val attachment: Attachment
) : e_2.b_2<RequestResponse, Throwable> {

    override fun b(response: RequestResponse) {
        a_2.g("Uploading termination attachment succeeded")
        // The response is dropped, and upstream receives the attachment stored at construction.
        upstream.b(attachment)
    }

    override fun a(error: Throwable?) {
        a_2.g("Uploading termination attachment failed with error ${error?.message}")
        upstream.a(error)
    }
}
