/*
 * Handles the result of uploading one session's replay screenshots. Success deletes the session's
 * directory and metadata through the syncer, while failure only logs the error.
 */
package sessionreplay

import app.api2.NetworkCallback
import app.utils.SdkLogger
import com.instabug.library.networkv2.RequestResponse

internal class SessionScreenshotsSendCallback(private val session: SessionMetadata, private val manager: LogsAndAttachmentsSyncer, private val directory: SessionDirectory) : NetworkCallback<RequestResponse, Throwable?> {
    override fun onSuccess(response: RequestResponse) {
        SdkLogger.info("Replay screenshots for session ${session.uuid} sent successfully")
        manager.deleteSessionDirAndMetadata(session, directory)
        SdkLogger.info("Replay dir & metadata for session ${session.uuid} deleted")
    }

    /**
     * Nothing is deleted on failure, so the session's files and metadata stay where they are.
     */
    override fun onFailure(e: Throwable?) = SdkLogger.error("Failed to send replay screenshots for session ${session.uuid}", e)
}
